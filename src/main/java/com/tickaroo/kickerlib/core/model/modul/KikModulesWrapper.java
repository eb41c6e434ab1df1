/*
 * One holder per JSON level, so a reader walks getModules().getModule().getObjects() to reach the
 * KikObjects. Each step returns null when its key is missing, so every level needs its own check.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.tickaroo.kickerlib.model.objects.KikObjects;

/**
 * Livecenter feed: {"modules": {"module": {"objects": {"match": {"matches": [...]}, "documents": [...]}}}}.
 */
public class KikModulesWrapper {

    KikModules modules;

    public KikModules getModules() {
        return modules;
    }

    public static class KikModules {

        KikModule module;

        public KikModule getModule() {
            return module;
        }
    }

    public static class KikModule {

        KikObjects objects;

        public KikObjects getObjects() {
            return objects;
        }
    }
}
