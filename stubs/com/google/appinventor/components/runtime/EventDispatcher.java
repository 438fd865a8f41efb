// Stand-in for the component runtime: hands the components' events to the forms registered for
// them, then to the active form's any-component handlers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    private record Delegate(HandlesEventDispatching dispatcher, String componentName) {
    }

    /**
     * One map shared by every form here; App Inventor keeps a registry per dispatching form.
     */
    private static final Map<String, Set<Delegate>> delegates = new HashMap<>();

    public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        delegates.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegate(dispatcher, componentName));
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        Set<Delegate> registered = delegates.get(eventName);
        if (registered != null) {
            registered.remove(new Delegate(dispatcher, componentName));
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** True when a registered form handled the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Delegate delegate : registered(eventName)) {
            handled |= delegate.dispatcher().dispatchEvent(component, delegate.componentName(), eventName, args);
        }
        // Generic events go to the active form here; App Inventor asks the component's dispatch
        // delegate.
        Form form = Form.getActiveForm();
        if (form != null) {
            form.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }

    private static synchronized Iterable<Delegate> registered(String eventName) {
        return new ArrayList<>(delegates.getOrDefault(eventName, Set.of()));
    }
}
