/*
 * The grid of pictures a user attaches to a post, feedback or report: each chosen picture (a file
 * path) with a delete mark, then an "add" cell while fewer than maxCount are chosen. The add cell
 * opens the gallery picker for the pictures still allowed; a tap on a picture previews them all.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavex.ai.common.activity.ImagePreviewActivity;
import com.peldavex.ai.common.activity.ImageSelectPagerActivity;
import com.peldavex.base.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import app.image.loader.ImageLoader;
import app.resources.R;

public final class NineGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ActivityLauncher launcher;
    private final int maxCount;
    private final int colorRes;
    private final List<String> items = new ArrayList<>();

    public NineGridAdapter(Context context, ActivityLauncher launcher, int maxCount, @ColorRes int colorRes) {
        this.context = context;
        this.launcher = launcher;
        this.maxCount = maxCount;
        this.colorRes = colorRes;
    }

    /** The chosen pictures' paths, in order. */
    public List<String> getItems() {
        return items;
    }

    /** Replaces the chosen pictures; empty entries and any beyond maxCount are dropped. */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            for (String path : list) {
                if (path != null && !path.isEmpty() && items.size() < maxCount) {
                    items.add(path);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** A nine grid lays its cells out three to a row unless the list has its own layout. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }

    @Override
    public int getItemCount() {
        return items.size() < maxCount ? items.size() + 1 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_grid_item, parent, false);
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.iv_nine_grid_image);
        View delete = holder.itemView.findViewById(R.id.iv_nine_grid_delete);
        if (position >= items.size()) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(R.drawable.btn_add);
            delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> pick());
            return;
        }
        String path = items.get(position);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.INSTANCE.loadSimple(context, image, path);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(v -> {
            int index = items.indexOf(path);
            if (index >= 0) {
                items.remove(index);
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> ImagePreviewActivity.Companion.start(context, new ArrayList<>(items), items.indexOf(path)));
    }

    private void pick() {
        ImageSelectPagerActivity.Companion.start(launcher, maxCount - items.size(), new ImageSelectPagerActivity.ResultListener() {
            @Override
            public void onSelected(@NonNull List<String> data) {
                List<String> list = new ArrayList<>(items);
                list.addAll(data);
                setItems(list);
            }

            @Override
            public void onCancel() {}
        }, null);
    }
}
