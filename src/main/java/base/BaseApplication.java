package base;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Starts Firebase, so crash reports can be recorded from anywhere in the app.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
