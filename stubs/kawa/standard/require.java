// Stand-in for Kawa: finds a module's instance by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance registered with ModuleInfo.register, else one made once. */
    public static synchronized Object find(String className) {
        try {
            Class<?> type = Class.forName(className);
            Object module = ModuleInfo.instanceOf(className);
            if (module == null) {
                module = type.getConstructor().newInstance();
                ModuleInfo.register(module);
            }
            return module;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot load module " + className, e);
        }
    }
}
