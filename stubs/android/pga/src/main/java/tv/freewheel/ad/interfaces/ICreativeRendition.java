// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): an ad's creative.
package tv.freewheel.ad.interfaces;

public interface ICreativeRendition {
    String getCreativeAPI();
}
