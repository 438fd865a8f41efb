// Stand-in for the component runtime: the screen, which holds the components' views and
// delegates their events to its blocks.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    LinearLayout content;
    private String aboutScreen;
    private String appName;
    private String icon;
    private boolean showListsAsJson;
    private String sizing;

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        this.content = new LinearLayout(this);
        this.content.setOrientation(LinearLayout.VERTICAL);
        setContentView(this.content);
        $define();
        this.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Form.this.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                EventDispatcher.dispatchEvent(Form.this, "Initialize");
            }
        });
    }

    public void AboutScreen(String text) {
        this.aboutScreen = text;
    }

    public void AppName(String name) {
        this.appName = name;
    }

    public void BackgroundColor(int argb) {
        this.content.setBackgroundColor(argb);
    }

    public void Icon(String asset) {
        this.icon = asset;
    }

    public void ScreenOrientation(String orientation) {
        // Any value but portrait or landscape is unspecified here; App Inventor's form also
        // accepts sensor, user and reverse orientations.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
        this.showListsAsJson = json;
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    /** Calls the component's public Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                // Errors from Initialize arrive wrapped in InvocationTargetException here; App
                // Inventor's form rethrows the cause.
                method.invoke(component);
            }
        }
    }
}
