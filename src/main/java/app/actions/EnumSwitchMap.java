/*
 * Builds a table indexed by position in Mode.values() whose entries 0 to 3 hold the labels 1 to 4.
 * Each write is wrapped so that a NoSuchFieldError leaves that entry at 0, and any further
 * positions also stay 0.
 */
package app.actions;

import app.solmelio.model.Mode;
import app.solmelio.model.ModeCompanion;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$v6$Mode;
    static {
        int[] is = new int[Mode.values().length];
        try {
            ModeCompanion filterColorIdEnum = Mode.Companion;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            ModeCompanion filterColorIdEnum = Mode.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            ModeCompanion filterColorIdEnum = Mode.Companion;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            ModeCompanion filterColorIdEnum = Mode.Companion;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$v6$Mode = is;
    }
}
