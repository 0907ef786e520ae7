/*
 * Shows a list of plan tasks as rows: onCreateViewHolder inflates plan_task_item into a
 * TaskHolder, and onBindViewHolder fills its three texts from the task at that position and sets a
 * tap handler. The handler reads listener when the tap happens, not at bind time, so listener may
 * be set or replaced after the rows are bound; while it is null a tap does nothing.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;
import kotlin.jvm.functions.Function1;
import model.BookmarkItem;

import java.util.List;

/**
 * The tasks of one weekday page of the plan (kind 1, the only kind built): title, start-end time
 * and description; a tap hands the task to {@link #listener}.
 */
public final class IndexedClickListener extends RecyclerView.Adapter<IndexedClickListener.TaskHolder> {
    private final Context context;
    private final List<?> tasks;
    private final int kind;
    public Function1 listener;

    public IndexedClickListener(Context context, List<?> tasks, int kind) {
        this.context = context;
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent) {
        return new TaskHolder(LayoutInflater.from(context).inflate(R.layout.plan_task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHolder holder, int position) {
        // Every item must be a BookmarkItem, or binding that row throws ClassCastException.
        BookmarkItem task = (BookmarkItem) tasks.get(position);
        holder.titleView.setText(task.title);
        // Joins start and end with " - ", as in "08:00 - 09:30"; a null part shows as the text
        // "null".
        holder.timeView.setText(task.timeStart + " - " + task.timeEnd);
        holder.contentView.setText(task.content);
        // The lambda captures this row's task, so a recycled holder gets a new handler on each
        // bind.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.invoke(task);
            }
        });
    }

    /** One task row (layout plan_task_item). */
    public static final class TaskHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView timeView;
        final TextView contentView;

        TaskHolder(View view) {
            super(view);
            // These ids must exist in plan_task_item, or the field stays null and setText in
            // onBindViewHolder throws.
            titleView = view.findViewById(R.id.task_title);
            timeView = view.findViewById(R.id.task_time);
            contentView = view.findViewById(R.id.task_content);
        }
    }
}
