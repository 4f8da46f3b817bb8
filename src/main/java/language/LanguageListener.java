package language;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.lexicon.StatusViewModel;

import java.util.Locale;

/**
 * Reads words aloud with Android's TextToSpeech. Speech is available once the engine has started
 * and sound is on; the status flag follows that, so open screens show or hide their speak buttons.
 */
public class LanguageListener implements TextToSpeech.OnInitListener {
    private final TextToSpeech textToSpeech;
    private final StatusViewModel status;
    private volatile boolean ready = false;
    private volatile boolean soundOn;

    public LanguageListener(Context context, StatusViewModel status, boolean soundOn) {
        this.status = status;
        this.soundOn = soundOn;
        this.textToSpeech = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int result) {
        ready = result == TextToSpeech.SUCCESS;
        status.setFlag(isAvailable());
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        status.setFlag(isAvailable());
    }

    public boolean isAvailable() {
        return ready && soundOn;
    }

    public void speak(String text) {
        if (isAvailable()) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    public void setLocale(Locale locale) {
        textToSpeech.setLanguage(locale);
    }

    public void clear() {
        textToSpeech.stop();
    }
}
