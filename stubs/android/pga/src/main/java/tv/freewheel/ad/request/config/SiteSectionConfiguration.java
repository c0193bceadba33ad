// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): the site section.
package tv.freewheel.ad.request.config;

public class SiteSectionConfiguration {
    public SiteSectionConfiguration(String id, int idType) {}

    public void setPageViewRandom(int random) {}
}
