package com.valdano.pga.rydercup.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.viewmodels.RadioServiceViewModel;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Radio Service.
 * service to handle the live radio player
 */
public class RadioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

  /**
   * Hands bound clients this same service instance, so it only works for callers in the same
   * process.
   */
  private final IBinder mBinder = new LocalBinder();
  public static final String ACTION_PLAY = "radioPlay";
  public static final String ACTION_STOP = "radioStop";
  public static final String STREAM_TITLE = "title";
  public static final String STREAM_ID = "id";
  public static final String RADIO_INFO = "radioInfo";
  public static final String AUDIO_URL = "audioUrl";
  private String mTitle;
  private boolean isRunning = false;
  private MediaPlayer mMediaPlayer = null;
  /**
   * Static so getRadioStationId and stopLiveRadio work without a bound instance. It is cleared on
   * stop and on destroy.
   */
  private static String radioStationId;

  public enum RadioStatus {
    PLAY, PAUSE
  }

  /**
   * getService
   * Inner Class to handle a service bind
   */
  public class LocalBinder extends Binder {
    public RadioService getService() {
      return RadioService.this;
    }
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // shouldn't start with null intent
    if (intent == null) {
      stopSelf();
      return START_STICKY_COMPATIBILITY;
    }
    if (intent.getAction().equals(ACTION_PLAY)) {
      // grab data from intent
      mTitle = intent.getStringExtra(STREAM_TITLE);
      radioStationId = intent.getStringExtra(STREAM_ID);
      isRunning = true;
      // The foreground notification is posted on every play request, even when audio is already
      // playing, so the title shown stays current.
      startCustomNotification();

      if (mMediaPlayer == null) {
        mMediaPlayer = new MediaPlayer();
      }

      // Play music if isn't playing.
      if (!mMediaPlayer.isPlaying()) {
        Bundle bundle = intent.getBundleExtra(RADIO_INFO);
        String streamUrl = bundle.getString(AUDIO_URL);

        try {
          mMediaPlayer.reset();
          mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
          mMediaPlayer.setDataSource(getApplicationContext(), Uri.parse(streamUrl));
          // Listeners are attached before prepareAsync so that onPrepared or onError receives the
          // outcome.
          mMediaPlayer.setOnPreparedListener(this);
          mMediaPlayer.setOnErrorListener(this);
          // async media retrieval
          mMediaPlayer.prepareAsync();
        } catch (IllegalStateException | IOException | IllegalArgumentException | SecurityException e) {
          Timber.e(e, "Attempting to load the audio stream.");

          // notify listeners over the event bus that loading failed
          RadioServiceViewModel radioServiceViewModel = new RadioServiceViewModel();
          // A setup failure posts no error message, which tells it apart from MediaPlayer errors
          // reported in onError.
          radioServiceViewModel.setLoadingComplete(false);
          EventBus.getDefault().post(radioServiceViewModel);
        }
      }
    }
    // stop the service
    if (intent.getAction().equals(ACTION_STOP)) {
      // stopSelf leads to onDestroy, which releases the player and removes the notification.
      stopSelf();
    }
    return START_STICKY_COMPATIBILITY;
  }

  /**
   * When system destroys radio service
   */
  @Override public void onDestroy() {
    if (mMediaPlayer != null) {
      mMediaPlayer.reset();
      mMediaPlayer.release();
      // Nulling the field makes the next play request create a fresh player.
      mMediaPlayer = null;
    }
    isRunning = false;
    // Cleared before broadcastRadioStatus runs, so the PAUSE broadcast carries a null station id.
    radioStationId = null;
    stopSelf();
    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // Cancels every notification this app has posted, not just the radio one.
    notificationManager.cancelAll();

    broadcastRadioStatus();
    super.onDestroy();
  }

  /**
   * Sends the implicit "radioBroadcast" action with PAUSE as a serializable enum extra. Any
   * failure is only logged.
   */
  private void broadcastRadioStatus() {
    try {
      Intent intent = new Intent();
      intent.setAction("radioBroadcast");
      intent.putExtra("radioStatus", RadioStatus.PAUSE);
      intent.putExtra("radioStationId", radioStationId);
      sendBroadcast(intent);
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  /**
   * startCustomNotification
   * Creates a notification channel for Android Oreo versions or above and handles the custom
   * layout for the notification
   */
  private void startCustomNotification() {
    // The same id is set on the builder below. Versions before O ignore it.
    String channelId = getString(R.string.radio_channel_id);

    // Create a channel if phone is Android O or above
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      createNotificationChannel(channelId);
    }

    // Create notification
    RemoteViews mRemoteView = new RemoteViews(getPackageName(), R.layout.notification_live_stream);
    mRemoteView.setOnClickPendingIntent(R.id.live_stream_pause_button, getStopIntent());
    mRemoteView.setTextViewText(R.id.live_stream_title_text, mTitle);

    Notification notification = new NotificationCompat.Builder(BaseApplication.getContext()).setSmallIcon(R.drawable.ic_notification_icon)
      .setContent(mRemoteView)
      .setTicker(mTitle)
      .setChannelId(channelId)
      .build();
    // The notification cannot be cleared by the user, so the pause button is the way to stop
    // playback from it.
    notification.flags |= Notification.FLAG_NO_CLEAR;
    // Fixed id 1: each play request replaces the same notification instead of adding another.
    startForeground(1, notification);
  }

  /**
   * getStopIntent
   * Creates a PendingIntent for the notification - stopping the service
   *
   * @return PendingIntent to stop service
   */
  private PendingIntent getStopIntent() {
    Intent intent = new Intent(this, RadioService.class);
    intent.setAction(ACTION_STOP);
    // A fixed request code 43 with the same intent returns the same PendingIntent on every call.
    return PendingIntent.getService(this, 43, intent, 0);
  }

  /**
   * onBind
   * Handles binded service
   *
   * @return binded local service
   */
  @Nullable @Override public IBinder onBind(Intent intent) {
    return mBinder;
  }

  /**
   * When audio is ready to play
   *
   * @param player callback for when Media Player is prepared
   */
  @Override public void onPrepared(MediaPlayer player) {
    // This case the retrieve stream was successful
    RadioServiceViewModel radioServiceViewModel = new RadioServiceViewModel();
    radioServiceViewModel.setLoadingComplete(true);
    // Posted before start(), so listeners learn that loading completed just before playback
    // begins.
    EventBus.getDefault().post(radioServiceViewModel);

    // Now we can kick off playback
    player.start();
  }

  /**
   * onError
   * When the Media Player encounters an error
   *
   * @return true
   */
  @Override public boolean onError(MediaPlayer player, int what, int extra) {
    // Communicate back to the UI that things have gone south
    RadioServiceViewModel radioServiceViewModel = new RadioServiceViewModel();
    // Only the what code goes into the message. extra is not included.
    radioServiceViewModel.setErrorMessage("MediaPlayer error " + what);
    radioServiceViewModel.setLoadingComplete(false);
    EventBus.getDefault().post(radioServiceViewModel);
    // Returning true marks the error as handled, so MediaPlayer does not go on to call an
    // OnCompletionListener.
    return true;
  }

  /**
   * isRunning
   * Checks if radio is running
   *
   * @return true is radio is running else false
   */
  public boolean isRunning() {
    // Set true on every play request and reset only in onDestroy, so it stays true after a load
    // error.
    return isRunning;
  }

  /**
   * stopLiveRadio
   * Stop live radio
   *
   * @param activity application activity to end service
   */
  public static void stopLiveRadio(Activity activity) {
    // Cleared right away, so getRadioStationId returns null before the service has processed the
    // stop.
    radioStationId = null;
    final Intent intent = new Intent();
    intent.setClass(activity, RadioService.class);
    intent.setAction(RadioService.ACTION_STOP);
    activity.startService(intent);
  }

  /**
   * getRadioStationId
   * Retrieve selected radio station for player
   *
   * @return String selected station id
   */
  public static String getRadioStationId() {
    return radioStationId;
  }

  /**
   * createNotificationChannel
   * Create a notification channel for Android Oreo versions and above
   *
   * @param channelId notification channel id
   */
  @RequiresApi(api = Build.VERSION_CODES.O) private void createNotificationChannel(String channelId) {
    String channelLabel = getString(R.string.app_name);
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // notification manager may be null
    if (notificationManager != null) {
      // IMPORTANCE_LOW posts without sound. Creating a channel whose id already exists does not
      // change its importance.
      NotificationChannel radioNotification = new NotificationChannel(channelId,
        channelLabel,
        NotificationManager.IMPORTANCE_LOW);

      notificationManager.createNotificationChannel(radioNotification);
    }
  }
}
