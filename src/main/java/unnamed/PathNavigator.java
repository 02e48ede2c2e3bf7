/*
 * Wires the folder browser's eight action buttons and decides which of them are visible. Each
 * click listener calls top() only when it fires, so a button always acts on whichever
 * FileBrowserFragment is on top of the shared stack at that moment, following folders as they are
 * pushed and popped. The owner calls updateActions whenever the selection or the clipboard
 * changes. The constructor's own call passes zero and all-false flags, so every button starts
 * hidden.
 */
package unnamed;

import android.view.View;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.Stack;

/**
 * The folder browser's action bar: its buttons act on the folder shown on top of the stack, and
 * only the actions that apply to the current selection are shown.
 */
public class PathNavigator {
    /**
     * The same stack the owning screen pushes and pops. It is not copied, so top() always sees the
     * current folder.
     */
    public final Stack<FileBrowserFragment> stack;
    public final String startPath;
    public final View copy, cut, paste, rename, delete, share, newFolder, selectAll;

    public PathNavigator(View pathLayout, Stack<FileBrowserFragment> stack, String startPath) {
        this.stack = stack;
        this.startPath = startPath;
        copy = pathLayout.findViewById(R.id.action_copy);
        cut = pathLayout.findViewById(R.id.action_cut);
        paste = pathLayout.findViewById(R.id.action_paste);
        rename = pathLayout.findViewById(R.id.action_rename);
        delete = pathLayout.findViewById(R.id.action_delete);
        share = pathLayout.findViewById(R.id.action_share);
        newFolder = pathLayout.findViewById(R.id.action_new_folder);
        selectAll = pathLayout.findViewById(R.id.action_select_all);
        copy.setOnClickListener(v -> top().copySelected());
        cut.setOnClickListener(v -> top().pasteSelected());
        paste.setOnClickListener(v -> top().pasteWithProgress());
        rename.setOnClickListener(v -> top().showRenameDialog());
        delete.setOnClickListener(v -> top().confirmDelete());
        share.setOnClickListener(v -> top().shareSelection());
        newFolder.setOnClickListener(v -> top().showCreateFolderDialog());
        selectAll.setOnClickListener(v -> top().selectAll());
        updateActions(0, false, false, false, false);
    }

    /**
     * java.util.Stack.peek throws EmptyStackException on an empty stack, so the stack must hold at
     * least one fragment before any button is clicked.
     */
    public final FileBrowserFragment top() {
        return stack.peek();
    }

    /**
     * Selection actions and folder actions exclude each other. Take selectedCount 1, a file
     * selected and canSelectAll true: copy, cut, delete, share, rename and select-all show, while
     * paste and new folder hide. With 2 selected, rename also hides. With 0 selected, only paste
     * and new folder can show, each behind its own flag.
     */
    public void updateActions(int selectedCount, boolean canSelectAll, boolean canPaste, boolean hasSelectedFile, boolean canCreate) {
        boolean selecting = selectedCount > 0;
        show(copy, selecting);
        show(cut, selecting);
        show(delete, selecting);
        show(share, selecting && hasSelectedFile);
        show(rename, selectedCount == 1);
        show(selectAll, selecting && canSelectAll);
        show(paste, !selecting && canPaste);
        show(newFolder, !selecting && canCreate);
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no room in the bar.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
