/*
 * Takes over the device's audio routing for a call and gives it back afterwards. start saves the
 * current audio mode and speakerphone setting, requests transient voice-call focus, switches to
 * communication mode, picks an output through updateDeviceStatus and registers
 * WiredHeadsetReceiver for headset plug broadcasts. Each broadcast updates wiredHeadsetPlugged and
 * runs updateDeviceStatus again, and applyAudioDevice turns the chosen device into a speakerphone
 * on or off setting. stop undoes start and acts only while state is RUNNING, so start must come
 * first.
 */
package com.milatro.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public final class AudioDeviceManager{
    public final Context appContext;
    public AudioManager audioManager;

    public BroadcastReceiver headsetReceiver;
    public AudioManagerState state;
    public AudioDeviceManager.DeviceListener deviceListener;
    /**
     * Seeded from isWiredHeadsetOn in start and then kept up to date by WiredHeadsetReceiver;
     * updateDeviceStatus decides both the device list and the target device from it.
     */
    public boolean wiredHeadsetPlugged;
    public AudioDevice userSelectedDevice;
    public AudioManager.OnAudioFocusChangeListener focusChangeListener;

    public Set<AudioDevice> availableDevices;
    public AudioDevice defaultDevice;
    public AudioDevice selectedDevice;
    public int savedAudioMode = AudioManager.MODE_INVALID;
    public boolean savedSpeakerphoneOn = false;
    public final String speakerphoneMode;

    public static AudioDeviceManager create(Context context, boolean useSpeakerphone) {
        AudioDeviceManager mng = new AudioDeviceManager(context, useSpeakerphone);
        return mng;
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered; swallowing that lets stop
     * go on to restore speakerphone, mode and focus.
     */
    private void unregisterHeadsetReceiver(BroadcastReceiver headsetReceiver) {
        try {
            this.appContext.unregisterReceiver(headsetReceiver);
        } catch (Exception e) {
        }
    }

    private void registerHeadsetReceiver(BroadcastReceiver headsetReceiver, IntentFilter intentFilter) {
        try {
            this.appContext.registerReceiver(headsetReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes only when the value differs, so applyAudioDevice can be called repeatedly without
     * touching the audio manager.
     */
    private void setSpeakerphone(boolean on) {
        if (this.audioManager.isSpeakerphoneOn() != on) {
            this.audioManager.setSpeakerphoneOn(on);
        }
    }

    private boolean hasTelephonyFeature() {
        return this.appContext.getPackageManager().hasSystemFeature("android.hardware.telephony");
    }

    public AudioDeviceManager(Context context, boolean recommendedSetting) {
        this.savedAudioMode = AudioManager.MODE_INVALID;
        this.savedSpeakerphoneOn = false;
        this.wiredHeadsetPlugged = false;
        this.availableDevices = new HashSet<>();
        this.appContext = context.getApplicationContext();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.headsetReceiver = new AudioDeviceManager.WiredHeadsetReceiver();
        this.state = AudioDeviceManager.AudioManagerState.UNINITIALIZED;
        // Store speakerphone mode.
        speakerphoneMode = recommendedSetting ? "auto" : "false";

        // Diagnostic messages are built but not written anywhere.
        new StringBuilder("useSpeakerphone: ").append(speakerphoneMode);
        // recommendedSetting false gives "false" and the earpiece as default; true gives "auto"
        // and the speakerphone.
        if (speakerphoneMode.equals("false")) {
            defaultDevice = AudioDevice.EARPIECE;
        } else {
            defaultDevice = AudioDevice.SPEAKER_PHONE;
        }
        new StringBuilder("defaultAudioDevice: ").append(defaultDevice);

        new StringBuilder("Android SDK: ").append(Build.VERSION.SDK_INT).append(", Release: ")
                .append(Build.VERSION.RELEASE).append(", Brand: ").append(Build.BRAND).append(", Device: ")
                .append(Build.DEVICE).append(", Id: ").append(Build.ID).append(", Hardware: ").append(Build.HARDWARE)
                .append(", Manufacturer: ").append(Build.MANUFACTURER).append(", Model: ").append(Build.MODEL)
                .append(", Product: ").append(Build.PRODUCT);
    }

    /**
     * The receiver is removed before the speakerphone and mode are restored, so a plug broadcast
     * cannot reroute audio partway through. Because state is set to UNINITIALIZED first, a second
     * stop is ignored.
     */
    public final void stop() {
        if (this.state != AudioDeviceManager.AudioManagerState.RUNNING) {
            new StringBuilder("Trying to stop AudioManager in incorrect state: ").append(this.state);
        } else {
            this.state = AudioManagerState.UNINITIALIZED;

            this.unregisterHeadsetReceiver(this.headsetReceiver);

            this.setSpeakerphone(this.savedSpeakerphoneOn);

            this.audioManager.setMode(savedAudioMode);
            this.audioManager.abandonAudioFocus(this.focusChangeListener);

            this.focusChangeListener = null;
            this.deviceListener = null;
        }
    }

    /**
     * Wired headset, Bluetooth and earpiece all switch the speakerphone off; only SPEAKER_PHONE
     * switches it on. NONE matches no case, leaves the speakerphone as it is, and is still stored
     * as selectedDevice.
     */
    public final void applyAudioDevice(AudioDeviceManager.AudioDevice device) {
        new StringBuilder("setAudioDeviceInternal(device=").append(device).append(")");
        switch (device) {
            case WIRED_HEADSET:
            case BLUETOOTH:
                this.setSpeakerphone(false);
                break;
            case EARPIECE:
                this.setSpeakerphone(false);
                break;
            case SPEAKER_PHONE:
                this.setSpeakerphone(true);
        }

        this.selectedDevice = device;
    }

    /**
     * Returning when already RUNNING keeps the saved mode and speakerphone from being overwritten
     * with the values this manager set itself.
     */
    public final void start(AudioDeviceManager.DeviceListener deviceListener, AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        if (this.state == AudioDeviceManager.AudioManagerState.RUNNING) {
            return;
        }

        this.deviceListener = deviceListener;
        this.focusChangeListener = focusChangeListener;
        this.state = AudioDeviceManager.AudioManagerState.RUNNING;
        // The original settings must be read before setMode and updateDeviceStatus change them, or
        // stop would restore the call's settings instead.
        this.savedAudioMode = this.audioManager.getMode();
        this.savedSpeakerphoneOn = this.audioManager.isSpeakerphoneOn();
        this.wiredHeadsetPlugged = this.audioManager.isWiredHeadsetOn();

        audioManager.requestAudioFocus(this.focusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        // selectedDevice at NONE and an empty availableDevices make the next updateDeviceStatus
        // see a change. Its target is never NONE and its new set is never empty, so a device is
        // always applied.
        this.selectedDevice = userSelectedDevice = AudioDeviceManager.AudioDevice.NONE;
        this.availableDevices.clear();

        this.updateDeviceStatus();
        new StringBuilder("Selected audio device: ").append(this.selectedDevice);

        // Registered last, after routing is in place; the sticky HEADSET_PLUG broadcast delivered
        // on registration runs updateDeviceStatus once more with the current plug state.
        this.registerHeadsetReceiver(this.headsetReceiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
    }

    /**
     * Enabling records SPEAKER_PHONE as selected; disabling returns selectedDevice to
     * userSelectedDevice. availableDevices is not touched either way.
     */
    public final void selectSpeakerphone(boolean enable) {
        if (enable) {
            selectedDevice = AudioDevice.SPEAKER_PHONE;
        } else {
            selectedDevice = userSelectedDevice;
        }
        setSpeakerphone(enable);
    }

    /**
     * A plugged headset gives just {WIRED_HEADSET}; otherwise the set is SPEAKER_PHONE plus
     * EARPIECE when telephony exists. Example: on a phone with no headset the set is
     * {SPEAKER_PHONE, EARPIECE}. Plugging in gives {WIRED_HEADSET}, a changed set, so
     * WIRED_HEADSET is applied and the speakerphone goes off.
     */
    public final void updateDeviceStatus() {
        new StringBuilder("Device status: available=").append(this.availableDevices).append(", selected=").append(this.selectedDevice)
                .append(", user selected=").append(this.userSelectedDevice);
        Set<AudioDeviceManager.AudioDevice> newAudioDevices = new HashSet<>();
        if (this.wiredHeadsetPlugged) {
            newAudioDevices.add(AudioDeviceManager.AudioDevice.WIRED_HEADSET);
        } else {
            newAudioDevices.add(AudioDeviceManager.AudioDevice.SPEAKER_PHONE);
            if (this.hasTelephonyFeature()) {
                newAudioDevices.add(AudioDeviceManager.AudioDevice.EARPIECE);
            }
        }

        boolean audioDeviceSetUpdated = !this.availableDevices.equals(newAudioDevices);
        this.availableDevices = newAudioDevices;
        // Keeps userSelectedDevice in line with the plug: a speakerphone choice becomes the
        // headset when plugged, and a headset choice falls back to the speakerphone when
        // unplugged.
        if (this.wiredHeadsetPlugged) {
            if (this.userSelectedDevice == AudioDeviceManager.AudioDevice.SPEAKER_PHONE) {
                this.userSelectedDevice = AudioDeviceManager.AudioDevice.WIRED_HEADSET;
            }
        } else if (this.userSelectedDevice == AudioDeviceManager.AudioDevice.WIRED_HEADSET) {
            this.userSelectedDevice = AudioDeviceManager.AudioDevice.SPEAKER_PHONE;
        }

        AudioDeviceManager.AudioDevice newAudioDevice;
        if (this.wiredHeadsetPlugged) {
            newAudioDevice = AudioDeviceManager.AudioDevice.WIRED_HEADSET;
        } else {
            newAudioDevice = defaultDevice;
        }

        // A device is applied when the target differs from the current one or when the available
        // set changed. Example: default SPEAKER_PHONE is selected and telephony first appears in
        // the set, so SPEAKER_PHONE is reapplied.
        if (newAudioDevice != this.selectedDevice || audioDeviceSetUpdated) {
            this.applyAudioDevice(newAudioDevice);
            new StringBuilder("New device status: available=").append(this.availableDevices).append(", selected=").append(this.selectedDevice);
        }

    }

    public final class WiredHeadsetReceiver extends BroadcastReceiver {
        public WiredHeadsetReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", 0);
            int microphone = intent.getIntExtra("microphone", 0);
            String name = intent.getStringExtra("name");
            StringBuilder builder = new StringBuilder("WiredHeadsetReceiver.onReceive");
            builder.append("@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]");
            builder.append(": a=");
            builder.append(intent.getAction());
            builder.append(", s=");
            builder.append(state == 0 ? "unplugged" : "plugged");
            builder.append(", m=");
            builder.append(microphone == 1 ? "mic" : "no mic");
            builder.append(", n=");
            builder.append(name);
            builder.append(", sb=");
            builder.append(this.isInitialStickyBroadcast());
            AudioDeviceManager.this.wiredHeadsetPlugged = state == 1;
            AudioDeviceManager.this.updateDeviceStatus();
        }
    }

    public interface DeviceListener {
    }

    public static enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }

    public static enum AudioManagerState {
        UNINITIALIZED,
        PREINITIALIZED,
        RUNNING
    }
}
