// Stand-in for the FreeWheel SDK (tv.freewheel.ad.interfaces): names of keys, events and states (distinct values).
package tv.freewheel.ad.interfaces;

public interface IConstants {
    String INFO_KEY_CUSTOM_ID();
    String INFO_KEY_ERROR_CODE();
    String INFO_KEY_ERROR_INFO();
    String INFO_KEY_SUCCESS();
    String INFO_KEY_ADINSTANCE();
    String PARAMETER_CLICK_DETECTION();
    String PARAMETER_GOOGLE_ADVERTISING_ID();
    String EVENT_AD_CLICK();
    String EVENT_TYPE_CLICK();
    String EVENT_ERROR();
    String EVENT_REQUEST_COMPLETE();
    String EVENT_AD_IMPRESSION();
    String EVENT_AD_IMPRESSION_END();
    String EVENT_SLOT_STARTED();
    String EVENT_SLOT_ENDED();
    int ID_TYPE_CUSTOM();
    int VIDEO_ASSET_DURATION_TYPE_EXACT();
    int VIDEO_ASSET_AUTO_PLAY_TYPE_ATTENDED();
    String REQUEST_MODE_LIVE();
    String CAPABILITY_CHECK_COMPANION();
    String CAPABILITY_CHECK_TARGETING();
    int CAPABILITY_STATUS_OFF();
    String ADUNIT_PREROLL();
    String ADUNIT_MIDROLL();
    int TIME_POSITION_CLASS_PREROLL();
    int TIME_POSITION_CLASS_MIDROLL();
    String ACTIVITY_STATE_PAUSE();
    String ACTIVITY_STATE_RESUME();
    String ACTIVITY_STATE_START();
    String ACTIVITY_STATE_STOP();
    String ACTIVITY_STATE_DESTROY();
    String ACTIVITY_STATE_RESTART();
    int VIDEO_STATE_PAUSED();
    int VIDEO_STATE_PLAYING();
    int VIDEO_STATE_COMPLETED();
}
