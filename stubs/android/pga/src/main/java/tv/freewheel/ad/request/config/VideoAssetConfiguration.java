// Stand-in for the FreeWheel SDK (tv.freewheel.ad.request.config): the content video.
package tv.freewheel.ad.request.config;

public class VideoAssetConfiguration {
    public VideoAssetConfiguration(String id, int idType, double durationSeconds, int durationType, int autoPlayType) {}

    public void setVideoPlayRandom(int random) {}
}
