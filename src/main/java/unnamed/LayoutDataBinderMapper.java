/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object, for a fixed set of 136 layouts. A static SparseIntArray first maps each R.layout id to a
 * dense local number from 1 to 136. getDataBinder looks that number up, reads the root view's tag
 * once, and picks one of three range methods by blocks of 50. Each range method is a switch that
 * compares the tag with the one string expected for that layout, then constructs the binding or
 * throws. The table is filled in the static initializer, so it is complete before any lookup.
 * collectDependencies returns four further mappers to be consulted as dependencies of this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, so its two getDataBinder overloads are the entry
 * points that receive a layout id. Both return null for ids missing from layoutIds, which keeps
 * layouts this mapper does not register separate from layouts it does register but cannot bind.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local numbers 1 to 136. No value is ever 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * registered". The initial capacity of 136 equals the number of put calls below, so filling the
   * table does not grow it. The field is public and mutable; a value put here from elsewhere only
   * yields a binding if one of the three switches has a case for it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(136);

  static {
    // Runs once, at class initialisation, before any getDataBinder call can read the table. Local
    // numbers run from 1 to 136 with no gaps, and each must equal a case label in exactly one
    // range method. For example activity_add_p_d_f_password gets 1, and getDataBinder sends it to
    // the first range method because (1 - 1) / 50 = 0.
    layoutIds.put(R.layout.activity_add_p_d_f_password, 1);
    layoutIds.put(R.layout.activity_ask_permission, 2);
    layoutIds.put(R.layout.activity_categor_wise_document, 3);
    layoutIds.put(R.layout.activity_compress_p_d_f, 4);
    layoutIds.put(R.layout.activity_custom_scanner, 5);
    layoutIds.put(R.layout.activity_d_s_camera, 6);
    layoutIds.put(R.layout.activity_d_s_camera_image_preview, 7);
    layoutIds.put(R.layout.activity_d_s_file, 8);
    layoutIds.put(R.layout.activity_d_s_folder, 9);
    layoutIds.put(R.layout.activity_d_s_image_shorting, 10);
    layoutIds.put(R.layout.activity_d_s_magic_filter, 11);
    layoutIds.put(R.layout.activity_d_s_slide_show, 12);
    layoutIds.put(R.layout.activity_document_read, 13);
    layoutIds.put(R.layout.activity_edit_note, 14);
    layoutIds.put(R.layout.activity_file_manager, 15);
    layoutIds.put(R.layout.activity_folder_list, 16);
    layoutIds.put(R.layout.activity_image_to_pdf, 17);
    layoutIds.put(R.layout.activity_image_topdf_manual_shorting, 18);
    layoutIds.put(R.layout.activity_image_view, 19);
    layoutIds.put(R.layout.activity_language_select, 20);
    layoutIds.put(R.layout.activity_merge_p_d_f, 21);
    layoutIds.put(R.layout.activity_my_p_d_f_creation, 22);
    layoutIds.put(R.layout.activity_notepad, 23);
    layoutIds.put(R.layout.activity_open_shortcut, 24);
    layoutIds.put(R.layout.activity_open_zip_rar, 25);
    layoutIds.put(R.layout.activity_p_d_f_downloadand_view, 26);
    layoutIds.put(R.layout.activity_p_d_fto_images, 27);
    layoutIds.put(R.layout.activity_pdfview, 28);
    layoutIds.put(R.layout.activity_read_intermediate_file, 29);
    layoutIds.put(R.layout.activity_remove_p_d_f_password, 30);
    layoutIds.put(R.layout.activity_rotate_p_d_f, 31);
    layoutIds.put(R.layout.activity_rotate_wordslide, 32);
    layoutIds.put(R.layout.activity_search_view, 33);
    layoutIds.put(R.layout.activity_settings, 34);
    layoutIds.put(R.layout.activity_splash, 35);
    layoutIds.put(R.layout.activity_start, 36);
    layoutIds.put(R.layout.activity_textto_pdf, 37);
    // Numbers are handed out in the order of these put calls and do not group layouts by kind, so
    // alert_ and later dialog_ layouts sit in the same ranges as activity_ layouts.
    layoutIds.put(R.layout.alert_enter_zip_filename, 38);
    layoutIds.put(R.layout.alert_item_ziprar, 39);
    layoutIds.put(R.layout.alert_label_editor, 40);
    layoutIds.put(R.layout.bottom_sheet_ask_language_change, 41);
    layoutIds.put(R.layout.button_bar, 42);
    layoutIds.put(R.layout.center_loader, 43);
    layoutIds.put(R.layout.content_add_p_d_f_password, 44);
    layoutIds.put(R.layout.content_ask_permission, 45);
    layoutIds.put(R.layout.content_categor_wise_document, 46);
    layoutIds.put(R.layout.content_compress_p_d_f, 47);
    layoutIds.put(R.layout.content_d_s_camera, 48);
    layoutIds.put(R.layout.content_d_s_camera_image_preview, 49);
    // Number 50 is the last one the first range method handles: (50 - 1) / 50 = 0.
    layoutIds.put(R.layout.content_d_s_file, 50);
    // Number 51 opens the second block: (51 - 1) / 50 = 1, so content_d_s_folder is built in
    // getDataBinderForLayouts51To100.
    layoutIds.put(R.layout.content_d_s_folder, 51);
    layoutIds.put(R.layout.content_d_s_image_shorting, 52);
    layoutIds.put(R.layout.content_d_s_magic_filter, 53);
    layoutIds.put(R.layout.content_d_s_slide_show, 54);
    layoutIds.put(R.layout.content_document_read, 55);
    layoutIds.put(R.layout.content_edit_note, 56);
    layoutIds.put(R.layout.content_file_manager, 57);
    layoutIds.put(R.layout.content_folder_list, 58);
    layoutIds.put(R.layout.content_image_to_pdf, 59);
    layoutIds.put(R.layout.content_image_topdf_manual_shorting, 60);
    layoutIds.put(R.layout.content_image_view, 61);
    layoutIds.put(R.layout.content_language_select, 62);
    layoutIds.put(R.layout.content_merge_p_d_f, 63);
    layoutIds.put(R.layout.content_my_p_d_f_creation, 64);
    layoutIds.put(R.layout.content_notepad, 65);
    layoutIds.put(R.layout.content_open_shortcut, 66);
    layoutIds.put(R.layout.content_open_zip_rar, 67);
    layoutIds.put(R.layout.content_p_d_f_downloadand_view, 68);
    layoutIds.put(R.layout.content_p_d_fto_images, 69);
    layoutIds.put(R.layout.content_pdfview, 70);
    layoutIds.put(R.layout.content_read_intermediate_file, 71);
    layoutIds.put(R.layout.content_remove_p_d_f_password, 72);
    layoutIds.put(R.layout.content_rotate_p_d_f, 73);
    layoutIds.put(R.layout.content_rotate_wordslide, 74);
    layoutIds.put(R.layout.content_search_view, 75);
    layoutIds.put(R.layout.content_settings, 76);
    layoutIds.put(R.layout.content_splash, 77);
    layoutIds.put(R.layout.content_start, 78);
    layoutIds.put(R.layout.content_textto_p_d_f, 79);
    // The resource name is spelled passowrd here, and the tag string compared in case 80 uses that
    // same spelling; the two must stay identical for the lookup to succeed.
    layoutIds.put(R.layout.dialog_ask_pdf_passowrd, 80);
    layoutIds.put(R.layout.dialog_ask_permission_alert, 81);
    layoutIds.put(R.layout.dialog_ask_star, 82);
    layoutIds.put(R.layout.dialog_convert_text_to_pdf, 83);
    layoutIds.put(R.layout.dialog_convert_to_pdf, 84);
    layoutIds.put(R.layout.dialog_delete, 85);
    layoutIds.put(R.layout.dialog_ds_share, 86);
    layoutIds.put(R.layout.dialog_enter_feedback, 87);
    layoutIds.put(R.layout.dialog_enter_password, 88);
    layoutIds.put(R.layout.dialog_error, 89);
    layoutIds.put(R.layout.dialog_layout_ask_rating, 90);
    layoutIds.put(R.layout.dialog_rate_app, 91);
    layoutIds.put(R.layout.dialog_scan_result, 92);
    layoutIds.put(R.layout.dialog_successfully_image_pdf, 93);
    layoutIds.put(R.layout.dialog_successfully_image_zip, 94);
    layoutIds.put(R.layout.dialog_warning, 95);
    layoutIds.put(R.layout.exit_app, 96);
    layoutIds.put(R.layout.folder_no_record, 97);
    layoutIds.put(R.layout.fragment_ds_full_screen, 98);
    layoutIds.put(R.layout.fragment_enter_url, 99);
    // Number 100 still belongs to the second block, since (100 - 1) / 50 = 1.
    layoutIds.put(R.layout.fragment_file, 100);
    // Number 101 opens the third block: (101 - 1) / 50 = 2.
    layoutIds.put(R.layout.fragment_folder, 101);
    layoutIds.put(R.layout.fragment_view_pdf, 102);
    layoutIds.put(R.layout.fragment_ziprar, 103);
    layoutIds.put(R.layout.home_item, 104);
    layoutIds.put(R.layout.home_item_pdf_other, 105);
    layoutIds.put(R.layout.item_file_details, 106);
    layoutIds.put(R.layout.item_file_explore_header, 107);
    layoutIds.put(R.layout.item_files, 108);
    layoutIds.put(R.layout.item_files_search_zip, 109);
    layoutIds.put(R.layout.item_folders, 110);
    layoutIds.put(R.layout.item_merge_selected_files, 111);
    layoutIds.put(R.layout.item_native_ads, 112);
    layoutIds.put(R.layout.item_pdf_to_image, 113);
    layoutIds.put(R.layout.item_rename_files, 114);
    layoutIds.put(R.layout.item_temp, 115);
    layoutIds.put(R.layout.item_ziprar_file_explore_fragment, 116);
    layoutIds.put(R.layout.item_ziprar_file_explore_header, 117);
    layoutIds.put(R.layout.layout_ds_file, 118);
    layoutIds.put(R.layout.layout_ds_folder, 119);
    layoutIds.put(R.layout.layout_gride_line, 120);
    layoutIds.put(R.layout.layout_screen_center_loader, 121);
    layoutIds.put(R.layout.layout_sub_pdf_create, 122);
    layoutIds.put(R.layout.magic_filter_botttom, 123);
    layoutIds.put(R.layout.magic_filter_top, 124);
    layoutIds.put(R.layout.native_home_page, 125);
    layoutIds.put(R.layout.no_record, 126);
    layoutIds.put(R.layout.note_layout, 127);
    layoutIds.put(R.layout.rating_feedback, 128);
    layoutIds.put(R.layout.row_file, 129);
    layoutIds.put(R.layout.row_storage, 130);
    layoutIds.put(R.layout.scan_bottom_belt, 131);
    layoutIds.put(R.layout.screen_folder, 132);
    layoutIds.put(R.layout.screen_storage, 133);
    layoutIds.put(R.layout.top_loader, 134);
    layoutIds.put(R.layout.top_no_record, 135);
    // Highest number in the table; (136 - 1) / 50 = 2. A layout put after it would get 137, still
    // index 2, and would need a case in the third range method, otherwise that method's default
    // would return null for it.
    layoutIds.put(R.layout.your_custom_view, 136);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls. Each call builds new mapper instances instead of
    // reusing earlier ones, and the list order follows the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new unnamed.SecondaryBinderMapper());
    result.add(new unnamed.TertiaryBinderMapper());
    result.add(new unnamed.QuaternaryBinderMapper());
    result.add(new unnamed.QuinaryBinderMapper());
    // The list is a plain ArrayList returned as List, so a caller receives a modifiable list of
    // freshly created mappers on every call.
    return result;
  }

  /**
   * Binds a single root view. An unregistered layout id returns null without reading the view. A
   * registered id with an untagged view throws RuntimeException. A registered id with a tag that
   * is not the expected string throws IllegalArgumentException from the range method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id that was never put into the table comes back as 0, the SparseIntArray default, and the
    // check below rejects it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so views belonging to layouts this mapper
      // does not know are never inspected. It is read once here and passed on, so the range
      // methods never call getTag themselves. A null view would throw NullPointerException at this
      // call.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here instead of returning null keeps the rule that null means "layout not
        // registered"; a registered layout whose root carries no tag is reported as an error
        // rather than passed off as unknown.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division with the minus one keeps each block of 50 whole. Id 1 gives 0 / 50 = 0,
      // id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, id 101 gives
      // 100 / 50 = 2 and id 136 gives 135 / 50 = 2. Without the minus one, 50 and 100 would each
      // land one method too high.
      if(methodIndex == 0) {
        // The local number, not the raw resource id, is passed on, because the switch cases are
        // labelled with local numbers.
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 2) {
        // Index 2 covers 101 to 150, although the table stops at 136. A value of 151 or more would
        // give index 3 or higher, match none of these branches and end at the final return null.
        return getDataBinderForLayouts101To136(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered ids, and for any local number whose block has no range method.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array returns null
   * before the table is consulted. For a registered id it only checks that the first view has a
   * tag, throwing if it does not, and it returns null on every other path. For the 136 layouts
   * here, a binding is therefore only obtained through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 again means the id was never registered.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read; the other views in the array are not examined, and their tags can be
      // null without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unregistered and registered ids reach this return, so the result here is always null
    // unless the tag check above threw.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case calls equals on the expected string literal with the
   * tag as argument, so a tag of any type other than String, or a String that differs in any
   * character, fails the match. A match returns a newly constructed binding that receives
   * component and view unchanged. A mismatch throws, so a registered number in this range never
   * yields null.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 1: {
        // The expected tag is "layout/", then the layout's resource name, then "_0". The name part
        // must match the resource name character for character, including the underscores in
        // p_d_f.
        if ("layout/activity_add_p_d_f_password_0".equals(tag)) {
          return new ActivityAddPdfPasswordBinding(component, view);
        }
        // The message names the layout and appends the received tag, so the exception shows which
        // layout and which tag disagreed.
        throw new IllegalArgumentException("The tag for activity_add_p_d_f_password is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_ask_permission_0".equals(tag)) {
          return new ActivityAskPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_permission is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_categor_wise_document_0".equals(tag)) {
          return new ActivityCategorWiseDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categor_wise_document is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_compress_p_d_f_0".equals(tag)) {
          return new ActivityCompressPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compress_p_d_f is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_custom_scanner_0".equals(tag)) {
          return new ActivityCustomScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scanner is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_d_s_camera_0".equals(tag)) {
          return new ActivityDsCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_camera is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_d_s_camera_image_preview_0".equals(tag)) {
          return new ActivityDsCameraImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_camera_image_preview is invalid. Received: " + tag);
      }
      case 8: {
        // Cases 6 through 12 spell d_s with underscores in both table key and tag, while their
        // binding class names use Ds, so searching the code by binding class name does not find
        // these tag strings.
        if ("layout/activity_d_s_file_0".equals(tag)) {
          return new ActivityDsFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_file is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_d_s_folder_0".equals(tag)) {
          return new ActivityDsFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_folder is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_d_s_image_shorting_0".equals(tag)) {
          return new ActivityDsImageShortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_image_shorting is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_d_s_magic_filter_0".equals(tag)) {
          return new ActivityDsMagicFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_magic_filter is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_d_s_slide_show_0".equals(tag)) {
          return new ActivityDsSlideShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_s_slide_show is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_document_read_0".equals(tag)) {
          return new ActivityDocumentReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_read is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_edit_note_0".equals(tag)) {
          return new ActivityEditNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_file_manager_0".equals(tag)) {
          return new ActivityFileManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_manager is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_folder_list_0".equals(tag)) {
          return new ActivityFolderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_list is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_image_to_pdf_0".equals(tag)) {
          return new ActivityImageToPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_to_pdf is invalid. Received: " + tag);
      }
      case 18: {
        // The tag keeps the resource's spelling topdf as one word with no underscore, while
        // activity_image_to_pdf in case 17 uses to_pdf; each case matches only its own layout's
        // exact name.
        if ("layout/activity_image_topdf_manual_shorting_0".equals(tag)) {
          return new ActivityImageTopdfManualShortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_topdf_manual_shorting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_image_view_0".equals(tag)) {
          return new ActivityImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_language_select_0".equals(tag)) {
          return new ActivityLanguageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_merge_p_d_f_0".equals(tag)) {
          return new ActivityMergePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merge_p_d_f is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_my_p_d_f_creation_0".equals(tag)) {
          return new ActivityMyPdfCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_p_d_f_creation is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_notepad_0".equals(tag)) {
          return new ActivityNotepadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notepad is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_open_shortcut_0".equals(tag)) {
          return new ActivityOpenShortcutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_shortcut is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_open_zip_rar_0".equals(tag)) {
          return new ActivityOpenZipRarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_zip_rar is invalid. Received: " + tag);
      }
      case 26: {
        // The tag spells downloadand as one word; the binding class is named PdfDownloadAndView,
        // so the tag cannot be derived from the class name.
        if ("layout/activity_p_d_f_downloadand_view_0".equals(tag)) {
          return new ActivityPdfDownloadAndViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p_d_f_downloadand_view is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_p_d_fto_images_0".equals(tag)) {
          return new ActivityPdfToImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p_d_fto_images is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_pdfview_0".equals(tag)) {
          return new ActivityPdfViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_read_intermediate_file_0".equals(tag)) {
          return new ActivityReadIntermediateFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_intermediate_file is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_remove_p_d_f_password_0".equals(tag)) {
          return new ActivityRemovePdfPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_p_d_f_password is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_rotate_p_d_f_0".equals(tag)) {
          return new ActivityRotatePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rotate_p_d_f is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_rotate_wordslide_0".equals(tag)) {
          return new ActivityRotateWordslideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rotate_wordslide is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_search_view_0".equals(tag)) {
          return new ActivitySearchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_view is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case 37: {
        // This layout is spelled textto_pdf, while its content counterpart in case 79 is spelled
        // textto_p_d_f; each tag follows its own resource name, not a shared pattern.
        if ("layout/activity_textto_pdf_0".equals(tag)) {
          return new ActivityTextToPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_textto_pdf is invalid. Received: " + tag);
      }
      case 38: {
        // First case in this range that is not an activity_ layout; the ranges follow local
        // numbering only, not layout kind.
        if ("layout/alert_enter_zip_filename_0".equals(tag)) {
          return new AlertEnterZipFilenameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_enter_zip_filename is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/alert_item_ziprar_0".equals(tag)) {
          return new AlertItemZiprarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_item_ziprar is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/alert_label_editor_0".equals(tag)) {
          return new AlertLabelEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_label_editor is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/bottom_sheet_ask_language_change_0".equals(tag)) {
          return new BottomSheetAskLanguageChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ask_language_change is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/button_bar_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_bar is invalid. Received: " + tag);
      }
      case 43: {
        // Comparison is whole-string equality, so this tag does not match
        // layout_screen_center_loader in case 121 even though that name ends with center_loader.
        if ("layout/center_loader_0".equals(tag)) {
          return new CenterLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for center_loader is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/content_add_p_d_f_password_0".equals(tag)) {
          return new ContentAddPdfPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_add_p_d_f_password is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/content_ask_permission_0".equals(tag)) {
          return new ContentAskPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ask_permission is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/content_categor_wise_document_0".equals(tag)) {
          return new ContentCategorWiseDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_categor_wise_document is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/content_compress_p_d_f_0".equals(tag)) {
          return new ContentCompressPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_compress_p_d_f is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/content_d_s_camera_0".equals(tag)) {
          return new ContentDsCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_camera is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/content_d_s_camera_image_preview_0".equals(tag)) {
          return new ContentDsCameraImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_camera_image_preview is invalid. Received: " + tag);
      }
      case 50: {
        // Last case of this method; a number above 50 is never routed here by getDataBinder.
        if ("layout/content_d_s_file_0".equals(tag)) {
          return new ContentDsFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_file is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never passes such a number to this
    // method, but the method is public and another caller can, in which case it returns null
    // instead of throwing.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same rule as the first range: a matching tag
   * constructs a new binding, a mismatched tag throws, and a number outside the range returns
   * null.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        // This case must keep the number 51 for the dispatcher's (51 - 1) / 50 = 1 to route it to
        // this method; moving it to another number changes which method must hold it.
        if ("layout/content_d_s_folder_0".equals(tag)) {
          return new ContentDsFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_folder is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/content_d_s_image_shorting_0".equals(tag)) {
          return new ContentDsImageShortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_image_shorting is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/content_d_s_magic_filter_0".equals(tag)) {
          return new ContentDsMagicFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_magic_filter is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/content_d_s_slide_show_0".equals(tag)) {
          return new ContentDsSlideShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_d_s_slide_show is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/content_document_read_0".equals(tag)) {
          return new ContentDocumentReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_document_read is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/content_edit_note_0".equals(tag)) {
          return new ContentEditNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit_note is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/content_file_manager_0".equals(tag)) {
          return new ContentFileManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_file_manager is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/content_folder_list_0".equals(tag)) {
          return new ContentFolderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_folder_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/content_image_to_pdf_0".equals(tag)) {
          return new ContentImageToPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_to_pdf is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/content_image_topdf_manual_shorting_0".equals(tag)) {
          return new ContentImageTopdfManualShortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_topdf_manual_shorting is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/content_image_view_0".equals(tag)) {
          return new ContentImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_view is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/content_language_select_0".equals(tag)) {
          return new ContentLanguageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_language_select is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/content_merge_p_d_f_0".equals(tag)) {
          return new ContentMergePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_merge_p_d_f is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/content_my_p_d_f_creation_0".equals(tag)) {
          return new ContentMyPdfCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_my_p_d_f_creation is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/content_notepad_0".equals(tag)) {
          return new ContentNotepadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notepad is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/content_open_shortcut_0".equals(tag)) {
          return new ContentOpenShortcutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_open_shortcut is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/content_open_zip_rar_0".equals(tag)) {
          return new ContentOpenZipRarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_open_zip_rar is invalid. Received: " + tag);
      }
      case 68: {
        // Same downloadand spelling as case 26, now under the content_ prefix; the two tags differ
        // only in that prefix.
        if ("layout/content_p_d_f_downloadand_view_0".equals(tag)) {
          return new ContentPdfDownloadAndViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_p_d_f_downloadand_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/content_p_d_fto_images_0".equals(tag)) {
          return new ContentPdfToImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_p_d_fto_images is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/content_pdfview_0".equals(tag)) {
          return new ContentPdfViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_pdfview is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/content_read_intermediate_file_0".equals(tag)) {
          return new ContentReadIntermediateFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_read_intermediate_file is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/content_remove_p_d_f_password_0".equals(tag)) {
          return new ContentRemovePdfPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_remove_p_d_f_password is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/content_rotate_p_d_f_0".equals(tag)) {
          return new ContentRotatePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rotate_p_d_f is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/content_rotate_wordslide_0".equals(tag)) {
          return new ContentRotateWordslideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rotate_wordslide is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/content_search_view_0".equals(tag)) {
          return new ContentSearchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/content_settings_0".equals(tag)) {
          return new ContentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/content_splash_0".equals(tag)) {
          return new ContentSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_splash is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/content_start_0".equals(tag)) {
          return new ContentStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_start is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/content_textto_p_d_f_0".equals(tag)) {
          return new ContentTextToPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_textto_p_d_f is invalid. Received: " + tag);
      }
      case 80: {
        // The tag must keep the resource spelling passowrd; the binding class is named
        // DialogAskPdfPasswordBinding, so the class name and the tag are spelled differently.
        if ("layout/dialog_ask_pdf_passowrd_0".equals(tag)) {
          return new DialogAskPdfPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_pdf_passowrd is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_ask_permission_alert_0".equals(tag)) {
          return new DialogAskPermissionAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_permission_alert is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_ask_star_0".equals(tag)) {
          return new DialogAskStarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_star is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_convert_text_to_pdf_0".equals(tag)) {
          return new DialogConvertTextToPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_convert_text_to_pdf is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_convert_to_pdf_0".equals(tag)) {
          return new DialogConvertToPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_convert_to_pdf is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_ds_share_0".equals(tag)) {
          // Here ds is written without underscores, unlike the d_s of cases 6 to 12 and 48 to 54,
          // so tags that look related do not share a spelling rule.
          return new DialogDsShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ds_share is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_enter_feedback_0".equals(tag)) {
          return new DialogEnterFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_feedback is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_enter_password_0".equals(tag)) {
          return new DialogEnterPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_password is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_layout_ask_rating_0".equals(tag)) {
          return new DialogLayoutAskRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_ask_rating is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_scan_result_0".equals(tag)) {
          return new DialogScanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_result is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_successfully_image_pdf_0".equals(tag)) {
          return new DialogSuccessfullyImagePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_successfully_image_pdf is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_successfully_image_zip_0".equals(tag)) {
          return new DialogSuccessfullyImageZipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_successfully_image_zip is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/exit_app_0".equals(tag)) {
          return new ExitAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_app is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/folder_no_record_0".equals(tag)) {
          return new FolderNoRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for folder_no_record is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_ds_full_screen_0".equals(tag)) {
          // Another ds spelling without underscores; the tag must be compared exactly as this
          // layout is named.
          return new FragmentDsFullScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ds_full_screen is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_enter_url_0".equals(tag)) {
          return new FragmentEnterUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_url is invalid. Received: " + tag);
      }
      case 100: {
        // (100 - 1) / 50 = 1, so 100 is the last number handled here and not the first of the next
        // method.
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100; as a public method it returns null for those
    // instead of throwing.
    return null;
  }

  /**
   * Handles local numbers 101 to 136. This range has 36 cases against 50 in the others, so numbers
   * 137 to 150 would also be routed here by getDataBinder and end at the default null.
   */
  public final ViewDataBinding getDataBinderForLayouts101To136(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        // First case of this range; its number must stay 101 so that (101 - 1) / 50 = 2 routes it
        // here.
        if ("layout/fragment_folder_0".equals(tag)) {
          return new FragmentFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_view_pdf_0".equals(tag)) {
          return new FragmentViewPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pdf is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_ziprar_0".equals(tag)) {
          return new FragmentZiprarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ziprar is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/home_item_0".equals(tag)) {
          return new HomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/home_item_pdf_other_0".equals(tag)) {
          return new HomeItemPdfOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_pdf_other is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_file_details_0".equals(tag)) {
          return new ItemFileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_details is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_file_explore_header_0".equals(tag)) {
          return new ItemFileExploreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_explore_header is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_files_0".equals(tag)) {
          // Whole-string equality keeps item_files apart from item_files_search_zip in case 109
          // and item_file_details in case 106, even though their names share a prefix.
          return new ItemFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_files_search_zip_0".equals(tag)) {
          return new ItemFilesSearchZipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_files_search_zip is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_folders_0".equals(tag)) {
          return new ItemFoldersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folders is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_merge_selected_files_0".equals(tag)) {
          return new ItemMergeSelectedFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_selected_files is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_native_ads_0".equals(tag)) {
          return new ItemNativeAdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_pdf_to_image_0".equals(tag)) {
          return new ItemPdfToImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_to_image is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_rename_files_0".equals(tag)) {
          return new ItemRenameFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rename_files is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_temp_0".equals(tag)) {
          return new ItemTempBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_ziprar_file_explore_fragment_0".equals(tag)) {
          return new ItemZiprarFileExploreFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ziprar_file_explore_fragment is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_ziprar_file_explore_header_0".equals(tag)) {
          return new ItemZiprarFileExploreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ziprar_file_explore_header is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/layout_ds_file_0".equals(tag)) {
          return new LayoutDsFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ds_file is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/layout_ds_folder_0".equals(tag)) {
          return new LayoutDsFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ds_folder is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/layout_gride_line_0".equals(tag)) {
          return new LayoutGrideLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gride_line is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/layout_screen_center_loader_0".equals(tag)) {
          return new LayoutScreenCenterLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_screen_center_loader is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/layout_sub_pdf_create_0".equals(tag)) {
          return new LayoutSubPdfCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_pdf_create is invalid. Received: " + tag);
      }
      case 123: {
        // The tag keeps the resource spelling botttom with three t's, while the binding class is
        // named MagicFilterBottomBinding.
        if ("layout/magic_filter_botttom_0".equals(tag)) {
          return new MagicFilterBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_filter_botttom is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/magic_filter_top_0".equals(tag)) {
          return new MagicFilterTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_filter_top is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/native_home_page_0".equals(tag)) {
          return new NativeHomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for native_home_page is invalid. Received: " + tag);
      }
      case 126: {
        // Equality, not a suffix check, keeps this tag apart from folder_no_record in case 97 and
        // top_no_record in case 135.
        if ("layout/no_record_0".equals(tag)) {
          return new NoRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_record is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/note_layout_0".equals(tag)) {
          return new NoteLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for note_layout is invalid. Received: " + tag);
      }
      case 128: {
        // The rating_feedback layout is bound to DailogBinding, whose name does not follow the
        // layout name, so a search by layout name finds only the tag and table entry, not the
        // binding class.
        if ("layout/rating_feedback_0".equals(tag)) {
          return new DailogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_feedback is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/row_file_0".equals(tag)) {
          return new RowFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_file is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/row_storage_0".equals(tag)) {
          return new RowStorageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_storage is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/scan_bottom_belt_0".equals(tag)) {
          return new ScanBottomBeltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_bottom_belt is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/screen_folder_0".equals(tag)) {
          return new ScreenFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_folder is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/screen_storage_0".equals(tag)) {
          return new ScreenStorageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_storage is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/top_loader_0".equals(tag)) {
          return new TopLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_loader is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/top_no_record_0".equals(tag)) {
          return new TopNoRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_no_record is invalid. Received: " + tag);
      }
      case 136: {
        // Last case and highest number in the table; it matches the final put call and the table's
        // initial capacity of 136.
        if ("layout/your_custom_view_0".equals(tag)) {
          return new YourCustomViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for your_custom_view is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 101 to 136, including 137 to 150, which getDataBinder would
    // route here.
    return null;
  }
}
