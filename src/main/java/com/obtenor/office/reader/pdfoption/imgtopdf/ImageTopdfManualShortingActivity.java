/*
 * Shows the images in a three-column grid where each one can be dragged to a new place. Each drag
 * step reorders imageList through moveImage and tells the adapter which item moved. The images
 * arrive serialized in the intent's "BUNDLE" under "ARRAYLIST". Leaving by the Done button or by
 * back returns imageList, in its current order, in the result the same way.
 */
package com.obtenor.office.reader.pdfoption.imgtopdf;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityImageTopdfManualShortingBinding;
import unnamed.BaseActivity;
import unnamed.ImageAdapter;
import unnamed.ImageItem;

/**
 * Manual page order for Images to PDF: the images of BUNDLE/ARRAYLIST are dragged into place, and
 * Done or back returns the list in its new order the same way.
 */
public class ImageTopdfManualShortingActivity extends BaseActivity {
    public ArrayList<ImageItem> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageTopdfManualShortingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image_topdf_manual_shorting);
        @SuppressWarnings("unchecked") ArrayList<ImageItem> list = (ArrayList<ImageItem>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
        imageList = list;
        ImageAdapter adapter = new ImageAdapter(this, imageList, null, -1, "");
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Drags are allowed in all four directions, since a grid item can move across rows and
        // columns. The swipe directions are 0, so onSwiped never runs and items can't be swiped
        // away.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                moveImage(fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
        // Done goes through onBackPressed, so both exits set the same result.
        binding.doneButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Moves one item from index from to index to by swapping neighbours, so the items in between
     * each shift one place, matching what notifyItemMoved shows. Example: [A, B, C, D] with from 1
     * and to 3 becomes [A, C, B, D], then [A, C, D, B]. Equal indices change nothing.
     */
    public void moveImage(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(imageList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(imageList, i, i - 1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", imageList);
        // The result is set before super.onBackPressed finishes the activity, since finishing is
        // when the result is sent back.
        setResult(RESULT_OK, new Intent().putExtra("BUNDLE", bundle));
        super.onBackPressed();
    }
}
