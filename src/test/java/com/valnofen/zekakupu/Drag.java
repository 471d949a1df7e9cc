package com.valnofen.zekakupu;

import android.view.DragEvent;
import android.view.View;

/** Plays one drag of a source view onto a target view, as the drag events reach the target. */
final class Drag {

    private Drag() {
    }

    static void drop(View source, View target) {
        send(target, DragEvent.ACTION_DRAG_STARTED, source);
        send(target, DragEvent.ACTION_DROP, source);
        send(target, DragEvent.ACTION_DRAG_ENDED, source);
    }

    private static void send(View target, int action, View source) {
        DragEvent event = DragEvent.obtain(action, 0f, 0f, 0f, 0f, 0, source, null, null, null, null, false);
        target.dispatchDragEvent(event);
        event.recycle();
    }
}
