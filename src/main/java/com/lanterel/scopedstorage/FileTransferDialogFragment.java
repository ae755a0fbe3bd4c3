/*
 * Dialog that copies the legacy farmer/ and acresquare/ folders from the public Lanterel directory
 * into the app's external files directory and reports the outcome. onViewCreated binds views,
 * reads the app name argument, then checks which folders exist and hands each one to FileUtility.
 * FileUtility reports back through this fragment's own FileCopyListener methods. These switch
 * between the loading, success and retry containers and forward the result to the listener the
 * host supplies through setFileCopyListener, which must be set before the view is created.
 * Progress per folder is kept in the static folderList map, shared by all instances in the
 * process.
 */
package com.lanterel.scopedstorage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * Before Android 10: App's can save files by requesting Permission
 * After Android 10: App's can only access App Specific Directories
 * Solution:
 * Local Storage -> Lanterel -> farmer/ acresquare/ are copied into the app specific directory
 * */
public class FileTransferDialogFragment extends DialogFragment implements FileCopyListener, View.OnClickListener {
    /**
     * Maps each folder found to copy, such as "farmer/", to whether its copy has finished; being
     * static, entries outlive any one dialog instance.
     */
    public static HashMap<String, Boolean> folderList = new HashMap<>();
    private static final String BASE_FOLDER = "Lanterel";
    private static final String FOLDER = "Folders";
    private static final String ACRESQUARE = "ACRESQUARE";
    private static final String SMARTFARM = "SMARTFARM";
    private static final String MWAREHOUSE = "MWAREHOUSE";
    private static final String APP_NAME = "AppName";

    private LinearLayout loadingContainer;
    private LinearLayout successContainer;
    private LinearLayout retryContainer;
    private ImageView ivSuccessIcon;
    private ImageView ivSuccessClose;
    private ImageView ivErrorClose;
    private FileCopyListener fileCopyListener;
    private String appName;

    private ArrayList<String> folders = new ArrayList<>();

    /**
     * Must be called before the view is created, because onViewCreated can call fileCopyNotNeeded
     * on this listener straight away.
     */
    public void setFileCopyListener(FileCopyListener listener) {
        fileCopyListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.file_transfer_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initListener();
        // Reads the app name before migration starts so the success icon can be chosen when the
        // copies finish.
        extractBundle();
        addMigratingFoldersAndStartMigration();
    }

    private void addMigratingFoldersAndStartMigration() {
        // Above Android 11 (API 30) no copy is attempted: the dialog closes and the host is told
        // the copy isn't needed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            dismiss();
            fileCopyListener.fileCopyNotNeeded();
            return;
        }
        File farmerFolder = new File(Environment.getExternalStoragePublicDirectory(BASE_FOLDER), "farmer/");
        File acresquareFolder = new File(Environment.getExternalStoragePublicDirectory(BASE_FOLDER), "acresquare/");
        // Only folders that exist under the public Lanterel directory are added, each marked not
        // yet copied.
        if (farmerFolder.exists()) {
            folderList.put("farmer/", false);
        }
        if (acresquareFolder.exists()) {
            folderList.put("acresquare/", false);
        }
        // Nothing to copy: close and report fileCopyNotNeeded rather than leaving the loading view
        // up.
        if (folderList.isEmpty()) {
            dismiss();
            fileCopyListener.fileCopyNotNeeded();
            return;
        }
        // One FileUtility serves all folders and reports back to this fragment. The copies run on
        // this thread one after another, and each finished directory calls fileCopyDone before the
        // loop moves on.
        FileUtility fileUtility = new FileUtility(this);
        for (Map.Entry<String, Boolean> entry : folderList.entrySet()) {
            fileUtility.copyFiles(getActivity(), entry.getKey());
        }
    }

    private void initViews(View view) {
        loadingContainer = view.findViewById(R.id.loadingContainer);
        successContainer = view.findViewById(R.id.successContainer);
        retryContainer = view.findViewById(R.id.retryContainer);
        ivSuccessIcon = view.findViewById(R.id.ivSuccessIcon);
        ivSuccessClose = view.findViewById(R.id.ivSuccessClose);
        ivErrorClose = view.findViewById(R.id.ivErrorClose);
    }

    private void initListener() {
        ivSuccessClose.setOnClickListener(this);
        ivErrorClose.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both close buttons only dismiss; the host was already told the result when the container
        // changed.
        if (id == R.id.ivSuccessClose) {
            dismiss();
        } else if (id == R.id.ivErrorClose) {
            dismiss();
        }
    }

    /**
     * Picks the success icon for the app named in the arguments; any other or missing name leaves
     * the icon as the layout sets it.
     */
    private void loadAppSpecificData() {
        if (SMARTFARM.equals(appName)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.smf_success);
            ivSuccessIcon.setImageDrawable(drawable);
        } else if (ACRESQUARE.equals(appName)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.as_success);
            ivSuccessIcon.setImageDrawable(drawable);
        } else if (MWAREHOUSE.equals(appName)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.mwh_success);
            ivSuccessIcon.setImageDrawable(drawable);
        }
    }

    private void extractBundle() {
        // Without arguments appName stays null, and no app-specific icon is set.
        if (getArguments() != null) {
            appName = getArguments().getString(APP_NAME);
        }
    }

    @Override
    public void fileCopyDone(String fileName) {
        // fileCopyDone arrives for every directory copied, subfolders included, with just that
        // directory's name. Example: with keys "farmer/" and "acresquare/", a call with "farmer"
        // marks "farmer/" done because the key contains the name; a subfolder name found in
        // neither key changes nothing.
        boolean allFilesDone = true;
        for (Map.Entry<String, Boolean> entry : folderList.entrySet()) {
            String path = entry.getKey();
            if (path.contains(fileName)) {
                entry.setValue(true);
            }
        }
        // Success is shown only once every entry is true; until then the loading view stays.
        for (Map.Entry<String, Boolean> entry : folderList.entrySet()) {
            Boolean done = entry.getValue();
            if (!done) {
                allFilesDone = false;
            }
        }
        if (allFilesDone==true) {
            loadingContainer.setVisibility(View.GONE);
            successContainer.setVisibility(View.VISIBLE);
            retryContainer.setVisibility(View.GONE);
            loadAppSpecificData();
            // Forwards the name from the call that completed the set, not a list of all folders.
            fileCopyListener.fileCopyDone(fileName);
        }

    }

    @Override
    public void fileCopyError() {
        // Any single error switches to the retry view and tells the host, whatever state the other
        // folders are in.
        loadingContainer.setVisibility(View.GONE);
        successContainer.setVisibility(View.GONE);
        retryContainer.setVisibility(View.VISIBLE);
        fileCopyListener.fileCopyError();
    }

    /**
     * FileUtility never calls this; the not-needed case goes to the host directly from
     * addMigratingFoldersAndStartMigration.
     */
    @Override
    public void fileCopyNotNeeded() {
        //do nothing
    }
}
