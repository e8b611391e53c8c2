/*
 * Resolves an Android layout resource id plus an inflated root view into the matching
 * ViewDataBinding for the app's data-bound layouts. A static SparseIntArray turns each R.layout id
 * into a small positive index. The single-view getDataBinder switches on that index, checks the
 * root view's tag against one exact expected string, and constructs the binding class paired with
 * that layout. An unregistered layout id yields null rather than an error, while a registered
 * layout whose view has a null or mismatched tag throws. collectDependencies supplies one further
 * mapper from the androidx base adapters, and the View[] overload only validates a tag before
 * returning null.
 */
package com.book.android.muslim.alquaran;

import util.Messages;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdsLottieBinding;
import app.databinding.AppBarSwitchBinding;
import app.databinding.AyahItemBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.DialogCalibrateCompassBindingImpl;
import app.databinding.ItemCompassBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DialogButtonsBinding;
import app.databinding.GuideBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LanguageListBinding;
import app.databinding.LanguageRowBindingImpl;
import app.databinding.MainPagerBinding;
import app.databinding.AdsShimmerNativeListReadingBindingImpl;
import app.databinding.AdsShimmerNativeSmallBindingImpl;
import app.databinding.AdsShimmerNativeLargeBindingImpl;
import app.databinding.AdsShimmerNativeSmallBelowSearchBindingImpl;
import app.databinding.OkayButtonBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.ActiveItemBinding;
import app.databinding.BookListBinding;
import app.databinding.PdfReaderActivityBinding;
import app.databinding.ActivityPermissionBindingImpl;
import app.databinding.DialogPermissionNotificationBindingImpl;
import app.databinding.DialogPermissionBindingImpl;
import app.databinding.ParagraphBinding;
import app.databinding.ActivityReadAndListenNameOfAllahBindingImpl;
import app.databinding.ActivityPreviewPrayerNotificationBindingImpl;
import app.databinding.MenuTimerNotificationBindingImpl;
import app.databinding.PurchaseScreenBinding;
import app.databinding.QiblaBinding;
import app.databinding.RateDialogBinding;
import app.databinding.ActivityNameOfAllahBindingImpl;
import app.databinding.SaveListBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SpeakerItemBindingImpl;
import app.databinding.SurahItemBinding;
import app.databinding.SurahListBinding;
import app.databinding.TitleDialogBinding;
import app.databinding.TranslationBindingImpl;
import app.databinding.TwoButtonBinding;
import app.databinding.WallpaperShimmerBinding;
import app.databinding.PrayerTimesBindingImpl;

/**
 * Mapper whose single source of truth is the pairing of layoutIds entries with switch cases in
 * getDataBinder. Adding a data-bound layout needs three matching edits: a new index constant, a
 * put in the static block, and a case that checks the tag and builds the binding. Missing any one
 * of them makes that layout fall through to a null binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index constants run from 1 to 45 and must stay positive and distinct. SparseIntArray.get
   * returns 0 for an absent key, so 0 is reserved to mean that a layout is not handled here. Two
   * layouts sharing one index would make the second one build the first one's binding class.
   */
  private static final int LAYOUT_ACTIVITYIAP = 1;
  private static final int LAYOUT_ACTIVITYLANGUAGE = 2;
  private static final int LAYOUT_ACTIVITYMAIN = 3;
  private static final int LAYOUT_ACTIVITYNAMEOFALLAH = 4;
  private static final int LAYOUT_ACTIVITYNEWLISTEN = 5;
  private static final int LAYOUT_ACTIVITYNEWREAD = 6;
  private static final int LAYOUT_ACTIVITYONBOARDING = 7;
  private static final int LAYOUT_ACTIVITYPDFREADER = 8;
  private static final int LAYOUT_ACTIVITYPERMISSION = 9;
  private static final int LAYOUT_ACTIVITYPRAYERNOTIFICATION = 10;
  private static final int LAYOUT_ACTIVITYPREVIEWPRAYERNOTIFICATION = 11;
  private static final int LAYOUT_ACTIVITYQIBLADIRECTION = 12;
  private static final int LAYOUT_ACTIVITYREADANDLISTENNAMEOFALLAH = 13;
  private static final int LAYOUT_ACTIVITYSPLASH = 14;
  private static final int LAYOUT_ACTIVITYSTYLEPAGE = 15;
  private static final int LAYOUT_ACTIVITYSURAHAUDIODETAIL = 16;
  private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 17;
  private static final int LAYOUT_ADSSHIMMERNATIVELISTREADING = 18;
  private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 19;
  private static final int LAYOUT_ADSSHIMMERNATIVESMALLBELOWSEARCH = 20;
  private static final int LAYOUT_APPBARMAIN = 21;
  private static final int LAYOUT_APPBARSECOND = 22;
  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 23;
  private static final int LAYOUT_DIALOGACCESSAUTOSTART = 24;
  private static final int LAYOUT_DIALOGACCESSPERMISSIONDISPLAYONTOPINBACKGOUND = 25;
  private static final int LAYOUT_DIALOGACCESSPERMISSIONDISPLAYOVER = 26;
  private static final int LAYOUT_DIALOGCALIBRATECOMPASS = 27;
  private static final int LAYOUT_DIALOGNOINTERNET = 28;
  private static final int LAYOUT_DIALOGPERMISSION = 29;
  private static final int LAYOUT_DIALOGPERMISSIONNOTIFICATION = 30;
  private static final int LAYOUT_DIALOGRATEAPP = 31;
  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 32;
  private static final int LAYOUT_DIALOGSUBSUCCESS = 33;
  private static final int LAYOUT_ITEMBACKGROUND = 34;
  private static final int LAYOUT_ITEMBOTTOMSHEET = 35;
  private static final int LAYOUT_ITEMCOMPASS = 36;
  private static final int LAYOUT_ITEMLANGUAGE = 37;
  private static final int LAYOUT_ITEMLANGUAGENEW = 38;
  private static final int LAYOUT_ITEMONBOARDING = 39;
  private static final int LAYOUT_ITEMQURANAUDIO = 40;
  private static final int LAYOUT_ITEMQURANBOOK = 41;
  private static final int LAYOUT_ITEMSOUND = 42;
  private static final int LAYOUT_ITEMSTYLE = 43;
  private static final int LAYOUT_ITEMSURAHDETAILLAYOUT = 44;
  /**
   * The highest index, 45, equals the number of registered layouts and the initial capacity passed
   * to layoutIds below. Keeping them in step only avoids a resize; a wrong capacity would not
   * change any lookup result.
   */
  private static final int LAYOUT_MENUTIMERNOTIFICATION = 45;

  // Maps layout resource ids to the indexes switched on in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // Worked example: R.layout.activity_iap is stored under index 1, so getDataBinder receives 1
    // from the lookup and enters case LAYOUT_ACTIVITYIAP. Every put here needs a matching case, or
    // the lookup succeeds but no binding is returned.
    layoutIds.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_name_of_allah, LAYOUT_ACTIVITYNAMEOFALLAH);
    layoutIds.put(R.layout.activity_new_listen, LAYOUT_ACTIVITYNEWLISTEN);
    layoutIds.put(R.layout.activity_new_read, LAYOUT_ACTIVITYNEWREAD);
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    layoutIds.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    layoutIds.put(R.layout.activity_prayer_notification, LAYOUT_ACTIVITYPRAYERNOTIFICATION);
    layoutIds.put(R.layout.activity_preview_prayer_notification, LAYOUT_ACTIVITYPREVIEWPRAYERNOTIFICATION);
    layoutIds.put(R.layout.activity_qibla_direction, LAYOUT_ACTIVITYQIBLADIRECTION);
    layoutIds.put(R.layout.activity_read_and_listen_name_of_allah, LAYOUT_ACTIVITYREADANDLISTENNAMEOFALLAH);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_style_page, LAYOUT_ACTIVITYSTYLEPAGE);
    layoutIds.put(R.layout.activity_surah_audio_detail, LAYOUT_ACTIVITYSURAHAUDIODETAIL);
    layoutIds.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
    layoutIds.put(R.layout.ads_shimmer_native_list_reading, LAYOUT_ADSSHIMMERNATIVELISTREADING);
    layoutIds.put(R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
    layoutIds.put(R.layout.ads_shimmer_native_small_below_search, LAYOUT_ADSSHIMMERNATIVESMALLBELOWSEARCH);
    layoutIds.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    layoutIds.put(R.layout.app_bar_second, LAYOUT_APPBARSECOND);
    layoutIds.put(R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.dialog_access_auto_start, LAYOUT_DIALOGACCESSAUTOSTART);
    layoutIds.put(R.layout.dialog_access_permission_display_on_top_in_backgound, LAYOUT_DIALOGACCESSPERMISSIONDISPLAYONTOPINBACKGOUND);
    layoutIds.put(R.layout.dialog_access_permission_display_over, LAYOUT_DIALOGACCESSPERMISSIONDISPLAYOVER);
    layoutIds.put(R.layout.dialog_calibrate_compass, LAYOUT_DIALOGCALIBRATECOMPASS);
    layoutIds.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIds.put(R.layout.dialog_permission_notification, LAYOUT_DIALOGPERMISSIONNOTIFICATION);
    layoutIds.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    layoutIds.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    layoutIds.put(R.layout.dialog_sub_success, LAYOUT_DIALOGSUBSUCCESS);
    layoutIds.put(R.layout.item_background, LAYOUT_ITEMBACKGROUND);
    layoutIds.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    layoutIds.put(R.layout.item_compass, LAYOUT_ITEMCOMPASS);
    layoutIds.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    layoutIds.put(R.layout.item_language_new, LAYOUT_ITEMLANGUAGENEW);
    layoutIds.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    layoutIds.put(R.layout.item_quran_audio, LAYOUT_ITEMQURANAUDIO);
    layoutIds.put(R.layout.item_quran_book, LAYOUT_ITEMQURANBOOK);
    layoutIds.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
    layoutIds.put(R.layout.item_style, LAYOUT_ITEMSTYLE);
    layoutIds.put(R.layout.item_surah_detail_layout, LAYOUT_ITEMSURAHDETAILLAYOUT);
    // Last registration; the block runs once at class initialisation, so the map is complete
    // before any getDataBinder call can read it.
    layoutIds.put(R.layout.menu_timer_notification, LAYOUT_MENUTIMERNOTIFICATION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. The caller receives a new list
    // on each call, so changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this androidx mapper has the same simple name as this class. Layouts
    // that this class does not register can be resolved by the mapper added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0 here instead of throwing, so the caller can ask another
    // mapper for the same layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only registered layouts go on to the tag checks. A view from an unregistered layout is never
    // inspected, so a missing tag there returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. It must be the exact string the case
      // expects, not just any non-null value.
      final Object tag = view.getTag();
      // For a registered layout a null tag is treated as a hard error rather than a null result,
      // because no binding can be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with equals against the tag, so a tag that is not a
      // String, or a String with any other text, fails the comparison and reaches that case's
      // throw. There is no default branch; every one of the 45 indexes has a case below.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_iap maps to index 1. A tag of "layout/activity_iap_0"
        // returns a new PurchaseScreenBinding built from the component and view. Any other
        // non-null tag throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYIAP: {
          if ("layout/activity_iap_0".equals(tag)) {
            return new PurchaseScreenBinding(component, view);
          }
          // The message is built by Messages.concat from the fixed prefix and the received tag
          // object, so it names the layout that failed.
          throw new IllegalArgumentException(Messages.concat("The tag for activity_iap is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_language is invalid. Received: ", tag));
        }
        // activity_main pairs with PrayerTimesBindingImpl. Binding class names here do not follow
        // the layout names, so this switch is the only place that ties each layout to its binding,
        // and renaming either side must be done here too.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new PrayerTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNAMEOFALLAH: {
          if ("layout/activity_name_of_allah_0".equals(tag)) {
            return new ActivityNameOfAllahBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_name_of_allah is invalid. Received: ", tag));
        }
        // activity_new_listen builds SurahListBinding, while activity_new_read below builds
        // BookListBinding. Swapping these two returns lines would hand each screen the other's
        // binding type, and casts in the calling code would then fail.
        case  LAYOUT_ACTIVITYNEWLISTEN: {
          if ("layout/activity_new_listen_0".equals(tag)) {
            return new SurahListBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_new_listen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWREAD: {
          if ("layout/activity_new_read_0".equals(tag)) {
            return new BookListBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_new_read is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPDFREADER: {
          if ("layout/activity_pdf_reader_0".equals(tag)) {
            return new PdfReaderActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_pdf_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRAYERNOTIFICATION: {
          if ("layout/activity_prayer_notification_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_prayer_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPREVIEWPRAYERNOTIFICATION: {
          if ("layout/activity_preview_prayer_notification_0".equals(tag)) {
            return new ActivityPreviewPrayerNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_preview_prayer_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQIBLADIRECTION: {
          if ("layout/activity_qibla_direction_0".equals(tag)) {
            return new QiblaBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_qibla_direction is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREADANDLISTENNAMEOFALLAH: {
          if ("layout/activity_read_and_listen_name_of_allah_0".equals(tag)) {
            return new ActivityReadAndListenNameOfAllahBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_read_and_listen_name_of_allah is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AdsLottieBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTYLEPAGE: {
          if ("layout/activity_style_page_0".equals(tag)) {
            return new MainPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_style_page is invalid. Received: ", tag));
        }
        // activity_surah_audio_detail is paired with TranslationBindingImpl, another case where
        // the binding name differs from the layout name.
        case  LAYOUT_ACTIVITYSURAHAUDIODETAIL: {
          if ("layout/activity_surah_audio_detail_0".equals(tag)) {
            return new TranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for activity_surah_audio_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSSHIMMERNATIVELARGE: {
          if ("layout/ads_shimmer_native_large_0".equals(tag)) {
            return new AdsShimmerNativeLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_large is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSSHIMMERNATIVELISTREADING: {
          if ("layout/ads_shimmer_native_list_reading_0".equals(tag)) {
            return new AdsShimmerNativeListReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_list_reading is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALL: {
          if ("layout/ads_shimmer_native_small_0".equals(tag)) {
            return new AdsShimmerNativeSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_small is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALLBELOWSEARCH: {
          if ("layout/ads_shimmer_native_small_below_search_0".equals(tag)) {
            return new AdsShimmerNativeSmallBelowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_small_below_search is invalid. Received: ", tag));
        }
        // app_bar_main builds HomeHeaderBinding and app_bar_second builds AppBarSwitchBinding.
        // Each pairing is checked only through its own tag literal, so each tag string must keep
        // exactly the layout name it belongs to.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new HomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for app_bar_main is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARSECOND: {
          if ("layout/app_bar_second_0".equals(tag)) {
            return new AppBarSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for app_bar_second is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETLAYOUT: {
          if ("layout/bottom_sheet_layout_0".equals(tag)) {
            return new SaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for bottom_sheet_layout is invalid. Received: ", tag));
        }
        // Each of the three dialog_access_* layouts builds a different class:
        // ConfirmDialogBindingImpl, TwoButtonBinding and DialogButtonsBinding. Their tag literals
        // differ only in the layout name, so copying a case without editing both the tag and the
        // class would misroute a dialog.
        case  LAYOUT_DIALOGACCESSAUTOSTART: {
          if ("layout/dialog_access_auto_start_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_access_auto_start is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGACCESSPERMISSIONDISPLAYONTOPINBACKGOUND: {
          if ("layout/dialog_access_permission_display_on_top_in_backgound_0".equals(tag)) {
            return new TwoButtonBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_access_permission_display_on_top_in_backgound is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGACCESSPERMISSIONDISPLAYOVER: {
          if ("layout/dialog_access_permission_display_over_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_access_permission_display_over is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCALIBRATECOMPASS: {
          if ("layout/dialog_calibrate_compass_0".equals(tag)) {
            return new DialogCalibrateCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_calibrate_compass is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            return new TitleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_no_internet is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSIONNOTIFICATION: {
          if ("layout/dialog_permission_notification_0".equals(tag)) {
            return new DialogPermissionNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_permission_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_rate_app is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new LanguageListBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_select_language is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSUBSUCCESS: {
          if ("layout/dialog_sub_success_0".equals(tag)) {
            return new OkayButtonBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for dialog_sub_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBACKGROUND: {
          if ("layout/item_background_0".equals(tag)) {
            return new ActiveItemBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_background is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new CheckboxItemBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMPASS: {
          if ("layout/item_compass_0".equals(tag)) {
            return new ItemCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_compass is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLANGUAGENEW: {
          if ("layout/item_language_new_0".equals(tag)) {
            return new LanguageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_language_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_on_boarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMQURANAUDIO: {
          if ("layout/item_quran_audio_0".equals(tag)) {
            return new SurahItemBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_quran_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMQURANBOOK: {
          if ("layout/item_quran_book_0".equals(tag)) {
            return new ParagraphBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_quran_book is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new SpeakerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_sound is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTYLE: {
          if ("layout/item_style_0".equals(tag)) {
            return new WallpaperShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_style is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSURAHDETAILLAYOUT: {
          if ("layout/item_surah_detail_layout_0".equals(tag)) {
            return new AyahItemBinding(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for item_surah_detail_layout is invalid. Received: ", tag));
        }
        // Final case, index 45. A new index registered in layoutIds without a case here would fall
        // through the switch and reach the null return below instead of throwing.
        case  LAYOUT_MENUTIMERNOTIFICATION: {
          if ("layout/menu_timer_notification_0".equals(tag)) {
            return new MenuTimerNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.concat("The tag for menu_timer_notification is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutId is not registered, so that lookup returned 0. For a registered layout,
    // every case either returns a binding or throws, so this line only means this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It applies the same lookup and null-tag
   * rule as the single-view method, but builds no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException. A null array would fail here on views.length.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unregistered layout skips the tag check
    // entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets this far returns null, whether or not the layout is registered. The
    // only other outcome is the RuntimeException above, thrown when a registered layout's first
    // view has no tag.
    return null;
  }
}
