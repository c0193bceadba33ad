#!/usr/bin/env python3
"""One-off helper (not run by the build): flattens the Gradle-metadata graph of
androidx/AAR libraries into plain Maven <dependency> entries with the right
<type> (aar|jar) and a wildcard exclusion, so Maven never walks Google's POMs
(which mix jar/aar types and use exact-version ranges that Maven can't reconcile).

Semantics: Gradle-like highest-version-wins, dependencyConstraints honoured for
modules present in the graph, KMP roots followed via 'available-at'
(androidJvm variant preferred, then jvm).  Modules outside androidx.* /
com.google.android.* / the listed AAR groups are emitted as ordinary Maven
dependencies (no exclusions) and not walked: Maven resolves those fine.

Usage: tools/aar-deps.py  > deps.xml   (edit ROOTS below)
Metadata is fetched with `mvn dependency:copy` (the ordinary client) into ~/.m2.
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
ROOTS = {
  'compile': [
    # recipe set (Compose 1.7.6 / material3 1.3.1 / lifecycle 2.8.7 / navigation 2.8.5 / Hilt 2.56.2)
    'androidx.activity:activity-compose:1.9.3',
    'androidx.compose.material3:material3:1.3.1',
    'androidx.compose.ui:ui:1.7.6',
    'androidx.compose.runtime:runtime:1.7.6',
    'androidx.navigation:navigation-compose:2.8.5',
    'androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7',
    'androidx.lifecycle:lifecycle-runtime-compose:2.8.7',
    'androidx.lifecycle:lifecycle-process:2.8.7',
    'androidx.lifecycle:lifecycle-livedata:2.8.7',
    'androidx.hilt:hilt-navigation-compose:1.2.0',
    'com.google.dagger:hilt-android:2.56.2',
    # main app (com.selronix.rydercup, com.valrador.rydercup)
    'androidx.compose.ui:ui-tooling-preview:1.7.6',
    'androidx.compose.material:material-icons-core:1.7.6',
    'androidx.compose.material:material:1.7.6',      # swipeable/FractionalThreshold for a wear-compose stand-in
    'androidx.appcompat:appcompat:1.7.0',
    'androidx.core:core-ktx:1.13.1',
    'androidx.core:core-splashscreen:1.0.1',
    'androidx.localbroadcastmanager:localbroadcastmanager:1.1.0',
    'io.coil-kt:coil-compose:2.6.0',
    'io.coil-kt:coil-svg:2.6.0',
    'com.amplitude:analytics-android:' + os.environ.get('AMPV', '1.16.7') + '',
    'com.google.firebase:firebase-common:21.0.0',
    'com.google.accompanist:accompanist-systemuicontroller:0.34.0',
    'com.google.android.exoplayer:exoplayer-core:2.19.1',
  ],
  'test': [
    'androidx.compose.ui:ui-test-junit4:1.7.6',
    'androidx.test:monitor:1.8.0',
    'androidx.test:core:1.7.0',
    'androidx.test.espresso:espresso-idling-resource:3.7.0',
  ],
}
WALK = lambda g: (g.startswith('androidx.') or g.startswith('com.google.android.')
                  or g in ('io.coil-kt', 'com.amplitude', 'com.google.firebase', 'com.google.accompanist', 'com.caverock'))
# artifacts we walk even though outside androidx (AARs)
WALK_EXTRA = {'com.google.dagger:hilt-android'}

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', v)]
def vmax(a, b):
    if a is None: return b
    try: return a if vkey(a) >= vkey(b) else b
    except TypeError: return max(a, b)

def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def fetch(coords_ext):
    """coords_ext: list of (g,a,v,ext) to fetch; uses maven-dependency-plugin copy (ignores failures)."""
    todo = [c for c in coords_ext if not os.path.exists(path(*c)) and not os.path.exists(path(*c) + '.missing')]
    if not todo: return
    d = tempfile.mkdtemp()
    for g, a, v, ext in todo:
        r = subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false',
                            f'-Dartifact={g}:{a}:{v}:{ext}'], cwd=d, capture_output=True, text=True)
        if r.returncode != 0:
            open(path(g, a, v, ext) + '.missing', 'w').close() if os.path.isdir(os.path.dirname(path(g, a, v, ext))) else None

def spec_version(vs):
    if not vs: return None
    for k in ('strictly', 'requires', 'prefers'):
        if k in vs:
            v = vs[k]
            m = re.match(r'^\[([^,\]]+)(,.*)?\]$', v)
            return m.group(1) if m else v
    return None

def read_module(g, a, v):
    """returns (kind, payload): ('redirect', (g,a,v)) or ('lib', {'files':[...], 'deps':[(g,a,v)], 'constraints':[...]})"""
    fetch([(g, a, v, 'module')])
    mp = path(g, a, v, 'module')
    if os.path.exists(mp):
        m = json.load(open(mp))
        def score(var):
            at = var.get('attributes', {})
            if at.get('org.gradle.usage') != 'java-runtime' or at.get('org.gradle.category', 'library') != 'library':
                return -1
            if at.get('org.gradle.docstype'): return -1
            pt = at.get('org.jetbrains.kotlin.platform.type')
            return {'androidJvm': 3, 'jvm': 2, None: 1}.get(pt, -1)
        vs = sorted(m['variants'], key=score, reverse=True)
        best = vs[0] if vs and score(vs[0]) > 0 else None
        if best is None:
            return ('lib', {'files': [], 'deps': [], 'constraints': []})
        if 'available-at' in best:
            at = best['available-at']
            return ('redirect', (at['group'], at['module'], at['version']))
        deps = [(d['group'], d['module'], spec_version(d.get('version'))) for d in best.get('dependencies', [])]
        cons = [(d['group'], d['module'], spec_version(d.get('version'))) for d in best.get('dependencyConstraints', [])]
        files = [f['name'] for f in best.get('files', [])]
        return ('lib', {'files': files, 'deps': [d for d in deps if d[2]], 'constraints': [c for c in cons if c[2]]})
    # POM fallback
    fetch([(g, a, v, 'pom')])
    pp = path(g, a, v, 'pom')
    t = ET.parse(pp).getroot()
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    pk = t.findtext('m:packaging', 'jar', ns)
    deps = []
    for d in t.findall('m:dependencies/m:dependency', ns):
        sc = d.findtext('m:scope', 'compile', ns)
        if sc not in ('compile', 'runtime') or d.findtext('m:optional', 'false', ns) == 'true':
            continue
        ver = d.findtext('m:version', None, ns)
        if ver: ver = ver.replace('${project.version}', v)
        if ver:
            mm = re.match(r'^\[([^,\]]+)(,.*)?\]$', ver); ver = mm.group(1) if mm else ver
            deps.append((d.findtext('m:groupId', None, ns), d.findtext('m:artifactId', None, ns), ver))
    ext = 'aar' if pk == 'aar' else 'jar'
    return ('lib', {'files': [f'{a}-{v}.{ext}'], 'deps': deps, 'constraints': []})

def resolve(roots):
    want = {}   # (g,a) -> version
    for r in roots:
        g, a, v = r.split(':'); want[(g, a)] = vmax(want.get((g, a)), v)
    cons = {}   # (g,a) -> version from constraints
    info = {}
    changed = True
    while changed:
        changed = False
        from concurrent.futures import ThreadPoolExecutor
        pend = [(g, a, v, 'module') for (g, a), v in want.items()
                if (g, a, v) not in info and (WALK(g) or f'{g}:{a}' in WALK_EXTRA)]
        with ThreadPoolExecutor(8) as ex: list(ex.map(lambda c: fetch([c]), pend))
        for (g, a), v in list(want.items()):
            if (g, a) in cons and vmax(v, cons[(g, a)]) != v:
                want[(g, a)] = cons[(g, a)]; v = cons[(g, a)]; changed = True
            if (g, a, v) in info: continue
            walk = WALK(g) or f'{g}:{a}' in WALK_EXTRA
            if not walk:
                info[(g, a, v)] = ('ext', None); continue
            kind, p = read_module(g, a, v)
            info[(g, a, v)] = (kind, p)
            changed = True
            nxt = [p] if kind == 'redirect' else p['deps']
            for dg, da, dv in nxt:
                old = want.get((dg, da)); nv = vmax(old, dv)
                if nv != old: want[(dg, da)] = nv
            if kind == 'lib':
                for cg, ca, cv in p['constraints']:
                    cons[(cg, ca)] = vmax(cons.get((cg, ca)), cv)
        # re-apply constraints
        for k, cv in cons.items():
            if k in want and vmax(want[k], cv) != want[k]:
                want[k] = cv; changed = True
    out = {}
    for (g, a), v in want.items():
        kind, p = info[(g, a, v)]
        if kind == 'redirect': continue
        if kind == 'ext': out[(g, a)] = (v, 'ext'); continue
        exts = {f.rsplit('.', 1)[1] for f in p['files']}
        if not exts: continue      # pom-only / platform
        out[(g, a)] = (v, 'aar' if 'aar' in exts else 'jar')
    return out

main = resolve(ROOTS['compile'])
allr = resolve(ROOTS['compile'] + ROOTS['test'])
print('<!-- generated by tools/aar-deps.py -->')
for scope, res in (('compile', main), ('test', {k: v for k, v in allr.items() if k not in main})):
    for (g, a), (v, t) in sorted(res.items()):
        if (g, a) in main and scope == 'test': continue
        v2 = allr[(g, a)][0] if scope == 'compile' else v
        sc = '' if scope == 'compile' else '<scope>test</scope>'
        if t == 'ext':
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v2}</version>{sc}</dependency>')
        else:
            ty = '<type>aar</type>' if t == 'aar' else ''
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v2}</version>{ty}{sc}'
                  f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
