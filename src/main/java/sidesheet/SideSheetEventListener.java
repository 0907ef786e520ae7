package sidesheet;

import viewaction.ViewCommand;

import android.os.Looper;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import collect.ImmutableItemList;
import collect.ItemList;

import concurrent.ResultFuture;

import java.util.List;
import java.util.Objects;

import player.MediaDescriptor;
import player.PlayerListener;

import mediautil.Assertions;
import mediautil.ListenerEvent;

import engine.PlaybackSnapshot;

import playback.BrowserController;
import playback.ControllerListener;
import session.ControllerTask;
import playback.MediaBrowserHolder;

// One class serves several callbacks; kind selects which behaviour runs.
public final class SideSheetEventListener implements ViewCommand, ListenerEvent, ControllerTask {
    public final int kind;
    public final int code;
    public final Object target;

    /**
     * Apart from the argument order, this constructor is the same as the one below; the item list
     * becomes the target.
     */
    public SideSheetEventListener(int code, ItemList items, int kind) {
        this.kind = kind;
        this.code = code;
        this.target = items;
    }

    public SideSheetEventListener(Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).w(this.code);
        return true;
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        switch (kind) {
            case 1:
                // Kind 1 expects a PlaybackSnapshot target. Every other kind, including 3, expects
                // a MediaDescriptor, and any other target fails the cast.
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
                listener.onContentChanged(snapshot.content, this.code);
                return;
            default:
                MediaDescriptor media = (MediaDescriptor) this.target;
                listener.onMediaChanged(this.code, media);
                return;
        }
    }

    @Override
    public void run(MediaBrowserHolder holder) {
        switch (this.kind) {
            case 3:
                // A disconnected holder is left unchanged and receives no result for this code.
                if (holder.isConnected()) {
                    // The old layout is captured before any field is overwritten so the change
                    // check can compare the old and new values.
                    ItemList previousAllQueueLocalItems = holder.resolvedLayout;
                    ImmutableItemList items = (ImmutableItemList) this.target;
                    // Only the button preferences are replaced. The custom layout, session extras
                    // and available commands already stored are combined with them below.
                    holder.buttonPreferences = ImmutableItemList.copyOf(items);
                    ItemList allQueueLocalItems = MediaBrowserHolder.resolveLayout(items, holder.customLayout, holder.sessionExtras, holder.availableCommands);
                    holder.resolvedLayout = allQueueLocalItems;
                    // Objects.equals accepts a null previous layout, so a change from null to a
                    // layout counts as a change.
                    boolean queueImpactingChange = !Objects.equals(allQueueLocalItems, previousAllQueueLocalItems);
                    BrowserController browserCallback = holder.controller;
                    // This check runs after the holder's fields are updated. A call from a thread
                    // other than the application looper's therefore fails the check but leaves the
                    // new layout stored, and no listener is notified.
                    Assertions.checkState(Looper.myLooper() == browserCallback.applicationHandler.getLooper());
                    ControllerListener controllerListener = browserCallback.listener;
                    ResultFuture result = ControllerListener.defaultResult();
                    if (queueImpactingChange) {
                        controllerListener.onLayoutChanged();
                    }
                    // A result for code is sent whether or not the layout changed; only the layout
                    // notification depends on the change.
                    holder.sendResultWhenReady(this.code, result);
                    return;
                }
                return;
            default:
                if (holder.isConnected()) {
                    ItemList previousAllQueueLocalItems = holder.resolvedLayout;
                    List list = (List) this.target;
                    // This mirrors kind 3 with the roles swapped: the list replaces the custom
                    // layout, and the stored button preferences are kept.
                    holder.customLayout = ImmutableItemList.copyOf(list);
                    holder.resolvedLayout = MediaBrowserHolder.resolveLayout(holder.buttonPreferences, list, holder.sessionExtras, holder.availableCommands);
                    boolean queueImpactingChange = !Objects.equals(holder.resolvedLayout, previousAllQueueLocalItems);
                    BrowserController browserCallback = holder.controller;
                    Assertions.checkState(Looper.myLooper() == browserCallback.applicationHandler.getLooper());
                    ControllerListener controllerListener = browserCallback.listener;
                    ResultFuture result = ControllerListener.defaultResult();
                    if (queueImpactingChange) {
                        controllerListener.onLayoutChanged();
                    }
                    holder.sendResultWhenReady(this.code, result);
                    return;
                }
        }
    }
}
