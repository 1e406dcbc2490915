/*
 * Wraps a PluginImplementation and forwards its name, version, icon button and UI panel to it. It
 * adds a jar path built from the plugin name under the PathInit root, and reflective calls to
 * public methods by name.
 */
package com.mirito.chemgodinjava.chemistryassistant.commons.plugins;

import com.mirito.chemgodinjava.chemistryassistant.commons.settings.PathInit;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Plugin implements PluginImplementation {

    private final PluginImplementation impl;

    public Plugin(PluginImplementation impl) {
        this.impl = impl;
    }

    @Override
    public String getName() {
        return impl.getName();
    }

    /**
     * PathInit.setRoot must have run first, or getRoot throws IllegalStateException; with root
     * "/app/" and name "Foo" the result is "/app/Plugins/Foo.jar".
     */
    public String getPath() {
        return PathInit.getRoot() + "Plugins" + File.separator + impl.getName() + ".jar";
    }

    // Invokes a static method; parameter types are taken from the runtime classes of the arguments.
    public Object callMethod(Class<?> clazz, String methodName, Object... params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?>[] parameterTypes = new Class<?>[params.length];
        for (int i = 0; i < params.length; i++) {
            // A null argument throws NullPointerException. Lookup uses exact runtime classes, so
            // an Integer argument does not match a parameter declared as int.
            parameterTypes[i] = params[i].getClass();
        }
        Method method = clazz.getMethod(methodName, parameterTypes);
        // A null receiver suits static methods only; an instance method fails here.
        return method.invoke(null, params);
    }

    public Object callMethod(Object caller, String methodName, Object... params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // The receiver's runtime class is searched, so its inherited public methods are found too.
        Class<?> clazz = caller.getClass();
        Class<?>[] parameterTypes = new Class<?>[params.length];
        for (int i = 0; i < params.length; i++) {
            parameterTypes[i] = params[i].getClass();
        }
        Method method = clazz.getMethod(methodName, parameterTypes);
        return method.invoke(caller, params);
    }

    @Override
    public double getVersion() {
        return impl.getVersion();
    }

    @Override
    public JButton getIconButton() {
        return impl.getIconButton();
    }

    @Override
    public JPanel getUI() {
        return impl.getUI();
    }
}
