package com.mirito.chemgodinjava.chemistryassistant.commons.settings;

import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Root taken from where a class was loaded.
 */
public class PathInitTest {

    @Test
    public void rootFailsUntilSet() throws Exception {
        Field root = PathInit.class.getDeclaredField("ROOT");
        root.setAccessible(true);
        root.set(null, null);
        assertThrows(IllegalStateException.class, PathInit::getRoot);
    }
}
