/*
 * Maps Android layout resource ids and view tag strings to the data-binding classes for this
 * package's layouts, and turns binding variable ids into names. A static table turns each R.layout
 * id into an internal number from 1 to 55. getDataBinder looks up that number, checks the root
 * view's tag against the one string expected for it, and constructs the matching binding class.
 * getLayoutId runs the reverse path, from a tag string back to the R.layout id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies returns five more
 * mappers from library packages for the caller to consult alongside this one.
 */
package com.obredor.carconditiontreasure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.databinding.ActivityAdBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityAdJsqWebBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityAdWebBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityAddCarinfoBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityCameraBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityFellBackBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityFillCodeBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityFirstPayBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityGetEngineBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityGuideBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityHistoricalRecordsDetailsListBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityLocationBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityLoginBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityMainBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityMessageListBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityMoveCarStationBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityMyCarBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityPayBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityPhotoResultBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityPictureDetailBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityPrivacyBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityQueryBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityShareInviteFriendBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityWebBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityWebNativeBindingImpl;
import com.obredor.carconditiontreasure.databinding.ActivityWelcomeBindingImpl;
import com.obredor.carconditiontreasure.databinding.CameraUiContainerBindingImpl;
import com.obredor.carconditiontreasure.databinding.DialogCommomTipsBindingImpl;
import com.obredor.carconditiontreasure.databinding.DialogFreeInquireBindingImpl;
import com.obredor.carconditiontreasure.databinding.DialogPermissionTipsBindingImpl;
import com.obredor.carconditiontreasure.databinding.DialogTipsBindingImpl;
import com.obredor.carconditiontreasure.databinding.DialogVideoTeachBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentAgreementWebviewBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentByteAdBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentCarFriendBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentCarWashBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentHistoricalRecordsBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentHomeBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentHomeWebBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentLogisticsBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentMeBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentParkingLotBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentRefuellingBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentVideoBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentVipMemberCenterBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentWebBindingImpl;
import com.obredor.carconditiontreasure.databinding.FragmentWorkshopBindingImpl;
import com.obredor.carconditiontreasure.databinding.ItemPrivacyBindingImpl;
import com.obredor.carconditiontreasure.databinding.ItemRvRelatedBindingImpl;
import com.obredor.carconditiontreasure.databinding.ItemRvSourceBindingImpl;
import com.obredor.carconditiontreasure.databinding.ItemRvXiangguanBindingImpl;
import com.obredor.carconditiontreasure.databinding.ItemWorkshopBindingImpl;
import com.obredor.carconditiontreasure.databinding.MoveCarsStickBindingImpl;
import com.obredor.carconditiontreasure.databinding.PopupVinConfirmBindingImpl;
import com.obredor.carconditiontreasure.databinding.UcropActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table below is static, filled once when this class or its nested holder is first
 * initialized, and only read after that. Instances carry no state of their own, so any number of
 * mapper objects give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder reads 0 as "not one of these layouts", so no constant here may
   * ever be 0.
   */
  private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYADJSQWEB = 2;

  private static final int LAYOUT_ACTIVITYADWEB = 3;

  private static final int LAYOUT_ACTIVITYADDCARINFO = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYFELLBACK = 6;

  private static final int LAYOUT_ACTIVITYFILLCODE = 7;

  private static final int LAYOUT_ACTIVITYFIRSTPAY = 8;

  private static final int LAYOUT_ACTIVITYGETENGINE = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  private static final int LAYOUT_ACTIVITYHISTORICALRECORDSDETAILSLIST = 11;

  private static final int LAYOUT_ACTIVITYLOCATION = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  /**
   * The numbers follow the alphabetical order of the layout file names but only need to be unique
   * and positive. Being private, they never leave this class, so renumbering changes nothing as
   * long as the lookup table and the switch cases change together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 15;

  private static final int LAYOUT_ACTIVITYMOVECARSTATION = 16;

  private static final int LAYOUT_ACTIVITYMYCAR = 17;

  private static final int LAYOUT_ACTIVITYPAY = 18;

  private static final int LAYOUT_ACTIVITYPHOTORESULT = 19;

  private static final int LAYOUT_ACTIVITYPICTUREDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPRIVACY = 21;

  private static final int LAYOUT_ACTIVITYQUERY = 22;

  private static final int LAYOUT_ACTIVITYSHAREINVITEFRIEND = 23;

  private static final int LAYOUT_ACTIVITYWEB = 24;

  private static final int LAYOUT_ACTIVITYWEBNATIVE = 25;

  private static final int LAYOUT_ACTIVITYWELCOME = 26;

  /**
   * Past the activity_ layouts the order stays plain alphabetical by file name, which is why
   * camera_ui_container follows activity_welcome.
   */
  private static final int LAYOUT_CAMERAUICONTAINER = 27;

  private static final int LAYOUT_DIALOGCOMMOMTIPS = 28;

  private static final int LAYOUT_DIALOGFREEINQUIRE = 29;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 30;

  private static final int LAYOUT_DIALOGTIPS = 31;

  private static final int LAYOUT_DIALOGVIDEOTEACH = 32;

  private static final int LAYOUT_FRAGMENTAGREEMENTWEBVIEW = 33;

  private static final int LAYOUT_FRAGMENTBYTEAD = 34;

  private static final int LAYOUT_FRAGMENTCARFRIEND = 35;

  private static final int LAYOUT_FRAGMENTCARWASH = 36;

  private static final int LAYOUT_FRAGMENTHISTORICALRECORDS = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMEWEB = 39;

  private static final int LAYOUT_FRAGMENTLOGISTICS = 40;

  private static final int LAYOUT_FRAGMENTME = 41;

  private static final int LAYOUT_FRAGMENTPARKINGLOT = 42;

  private static final int LAYOUT_FRAGMENTREFUELLING = 43;

  private static final int LAYOUT_FRAGMENTVIDEO = 44;

  private static final int LAYOUT_FRAGMENTVIPMEMBERCENTER = 45;

  private static final int LAYOUT_FRAGMENTWEB = 46;

  private static final int LAYOUT_FRAGMENTWORKSHOP = 47;

  /**
   * Numbers 48 to 52 belong to item_ layouts; they go through exactly the same lookup, tag check
   * and constructor path as the activity and fragment ones.
   */
  private static final int LAYOUT_ITEMPRIVACY = 48;

  private static final int LAYOUT_ITEMRVRELATED = 49;

  private static final int LAYOUT_ITEMRVSOURCE = 50;

  private static final int LAYOUT_ITEMRVXIANGGUAN = 51;

  private static final int LAYOUT_ITEMWORKSHOP = 52;

  private static final int LAYOUT_MOVECARSSTICK = 53;

  private static final int LAYOUT_POPUPVINCONFIRM = 54;

  /**
   * 55 is the highest number and matches the initial capacity of 55 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag map. A new layout would take 56, and exceeding those
   * capacities only makes the containers grow.
   */
  private static final int LAYOUT_UCROPACTIVITY = 55;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, about six comparisons for 55 entries. A
   * resource id absent from this table yields 0, which is how layouts from other modules are
   * turned away.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs a resource id with its number. A duplicate resource id would overwrite the
    // earlier entry, and a layout left out here is never bound by this class even if it has a
    // switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_jsq_web, LAYOUT_ACTIVITYADJSQWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_web, LAYOUT_ACTIVITYADWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_carinfo, LAYOUT_ACTIVITYADDCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fell_back, LAYOUT_ACTIVITYFELLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_code, LAYOUT_ACTIVITYFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_pay, LAYOUT_ACTIVITYFIRSTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_engine, LAYOUT_ACTIVITYGETENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_records_details_list, LAYOUT_ACTIVITYHISTORICALRECORDSDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_car_station, LAYOUT_ACTIVITYMOVECARSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_result, LAYOUT_ACTIVITYPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_detail, LAYOUT_ACTIVITYPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invite_friend, LAYOUT_ACTIVITYSHAREINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_native, LAYOUT_ACTIVITYWEBNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ui_container, LAYOUT_CAMERAUICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commom_tips, LAYOUT_DIALOGCOMMOMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_inquire, LAYOUT_DIALOGFREEINQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_teach, LAYOUT_DIALOGVIDEOTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_webview, LAYOUT_FRAGMENTAGREEMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_byte_ad, LAYOUT_FRAGMENTBYTEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_friend, LAYOUT_FRAGMENTCARFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_wash, LAYOUT_FRAGMENTCARWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_records, LAYOUT_FRAGMENTHISTORICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_web, LAYOUT_FRAGMENTHOMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logistics, LAYOUT_FRAGMENTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_lot, LAYOUT_FRAGMENTPARKINGLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refuelling, LAYOUT_FRAGMENTREFUELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_member_center, LAYOUT_FRAGMENTVIPMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop, LAYOUT_FRAGMENTWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy, LAYOUT_ITEMPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_related, LAYOUT_ITEMRVRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_source, LAYOUT_ITEMRVSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_xiangguan, LAYOUT_ITEMRVXIANGGUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workshop, LAYOUT_ITEMWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_cars_stick, LAYOUT_MOVECARSSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_vin_confirm, LAYOUT_POPUPVINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucrop_activity, LAYOUT_UCROPACTIVITY);
  }

  /**
   * Returns null when layoutId is not one of the 55. It throws when the id is known but the view's
   * tag is missing or names another layout. Otherwise it builds a new binding object around the
   * given view on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: R.layout.activity_login maps to 13, the positive check passes, and the switch lands
    // on LAYOUT_ACTIVITYLOGIN. If the tag is "layout/activity_login_0", an
    // ActivityLoginBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id was not in the table. Skipping the tag check in that case lets a view of a
    // foreign layout return null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a tagless view fails with the same message for
      // every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for a known layout whose root view has a null tag; an unknown layout id
        // never gets this far.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, and the layout id alone is not trusted. A view
        // passed with this id but carrying another layout's tag fails here.
        case  LAYOUT_ACTIVITYAD: {
          // The constant string is the receiver of equals, so a tag that is not a String simply
          // compares false and reaches the exception instead of causing a ClassCastException.
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          // The message appends the received tag's string form, so a mismatch can be traced to the
          // layout that produced the view.
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJSQWEB: {
          // Matching is exact. The tag "layout/activity_ad_0" satisfies neither this case nor the
          // activity_ad_web one, even though the names share a prefix.
          if ("layout/activity_ad_jsq_web_0".equals(tag)) {
            return new ActivityAdJsqWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_jsq_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADWEB: {
          if ("layout/activity_ad_web_0".equals(tag)) {
            return new ActivityAdWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARINFO: {
          if ("layout/activity_add_carinfo_0".equals(tag)) {
            return new ActivityAddCarinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_carinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFELLBACK: {
          if ("layout/activity_fell_back_0".equals(tag)) {
            return new ActivityFellBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fell_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLCODE: {
          if ("layout/activity_fill_code_0".equals(tag)) {
            return new ActivityFillCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTPAY: {
          if ("layout/activity_first_pay_0".equals(tag)) {
            return new ActivityFirstPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETENGINE: {
          if ("layout/activity_get_engine_0".equals(tag)) {
            return new ActivityGetEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_engine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // This is the longest name in the table. The tag must carry the full file name plus the _0
        // suffix, so a shortened tag is rejected.
        case  LAYOUT_ACTIVITYHISTORICALRECORDSDETAILSLIST: {
          if ("layout/activity_historical_records_details_list_0".equals(tag)) {
            return new ActivityHistoricalRecordsDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_records_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Adding a layout takes four matching edits: a constant, a put in the static block, a case
        // here, and a tag entry in InnerLayoutIdLookup. If the case is missing, a known id skips
        // every case and returns null.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVECARSTATION: {
          if ("layout/activity_move_car_station_0".equals(tag)) {
            return new ActivityMoveCarStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_car_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAR: {
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        // activity_pay (18) and activity_first_pay (8) are separate layouts with separate tags, so
        // a view from one cannot be bound as the other.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTORESULT: {
          if ("layout/activity_photo_result_0".equals(tag)) {
            return new ActivityPhotoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREDETAIL: {
          if ("layout/activity_picture_detail_0".equals(tag)) {
            return new ActivityPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERY: {
          if ("layout/activity_query_0".equals(tag)) {
            return new ActivityQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREINVITEFRIEND: {
          if ("layout/activity_share_invite_friend_0".equals(tag)) {
            return new ActivityShareInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBNATIVE: {
          if ("layout/activity_web_native_0".equals(tag)) {
            return new ActivityWebNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The component argument goes to the binding constructor unchanged; this mapper neither
        // checks nor replaces it.
        case  LAYOUT_CAMERAUICONTAINER: {
          if ("layout/camera_ui_container_0".equals(tag)) {
            return new CameraUiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ui_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMOMTIPS: {
          if ("layout/dialog_commom_tips_0".equals(tag)) {
            return new DialogCommomTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commom_tips is invalid. Received: " + tag);
        }
        // The tag test uses equals, not identity, so a tag string built at runtime with the same
        // characters is accepted.
        case  LAYOUT_DIALOGFREEINQUIRE: {
          if ("layout/dialog_free_inquire_0".equals(tag)) {
            return new DialogFreeInquireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_inquire is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTEACH: {
          if ("layout/dialog_video_teach_0".equals(tag)) {
            return new DialogVideoTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENTWEBVIEW: {
          if ("layout/fragment_agreement_webview_0".equals(tag)) {
            return new FragmentAgreementWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBYTEAD: {
          if ("layout/fragment_byte_ad_0".equals(tag)) {
            return new FragmentByteAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_byte_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARFRIEND: {
          if ("layout/fragment_car_friend_0".equals(tag)) {
            return new FragmentCarFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARWASH: {
          if ("layout/fragment_car_wash_0".equals(tag)) {
            return new FragmentCarWashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_wash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALRECORDS: {
          if ("layout/fragment_historical_records_0".equals(tag)) {
            return new FragmentHistoricalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_records is invalid. Received: " + tag);
        }
        // Throwing here rather than returning null tells the caller the id was known. Null is kept
        // for ids this class does not map.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWEB: {
          if ("layout/fragment_home_web_0".equals(tag)) {
            return new FragmentHomeWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGISTICS: {
          if ("layout/fragment_logistics_0".equals(tag)) {
            return new FragmentLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGLOT: {
          if ("layout/fragment_parking_lot_0".equals(tag)) {
            return new FragmentParkingLotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_lot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUELLING: {
          if ("layout/fragment_refuelling_0".equals(tag)) {
            return new FragmentRefuellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refuelling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPMEMBERCENTER: {
          if ("layout/fragment_vip_member_center_0".equals(tag)) {
            return new FragmentVipMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSHOP: {
          if ("layout/fragment_workshop_0".equals(tag)) {
            return new FragmentWorkshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workshop is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding, so calling this twice with the same view yields
        // two separate objects.
        case  LAYOUT_ITEMPRIVACY: {
          if ("layout/item_privacy_0".equals(tag)) {
            return new ItemPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVRELATED: {
          if ("layout/item_rv_related_0".equals(tag)) {
            return new ItemRvRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_related is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVSOURCE: {
          if ("layout/item_rv_source_0".equals(tag)) {
            return new ItemRvSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVXIANGGUAN: {
          if ("layout/item_rv_xiangguan_0".equals(tag)) {
            return new ItemRvXiangguanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_xiangguan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSHOP: {
          if ("layout/item_workshop_0".equals(tag)) {
            return new ItemWorkshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workshop is invalid. Received: " + tag);
        }
        // Number 53 is unrelated to activity_move_car_station (16), despite the similar name; the
        // two are independent entries in every table.
        case  LAYOUT_MOVECARSSTICK: {
          if ("layout/move_cars_stick_0".equals(tag)) {
            return new MoveCarsStickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for move_cars_stick is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVINCONFIRM: {
          if ("layout/popup_vin_confirm_0".equals(tag)) {
            return new PopupVinConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_vin_confirm is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default branch, so a positive number without a
        // case skips every case and reaches the null return below.
        case  LAYOUT_UCROPACTIVITY: {
          if ("layout/ucrop_activity_0".equals(tag)) {
            return new UcropActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucrop_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId outside the table, and also for a known id that has no case in the
    // switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several sibling views; the first view's tag stands for the
   * whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the others are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 55 layouts has a case in this switch. A known id passes the tag check and then
      // falls through to null, while a group whose first view has no tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a root-view tag string back into its R.layout
   * id. Null or unknown tags give 0. Example: "layout/fragment_me_0" gives R.layout.fragment_me,
   * while "layout/fragment_me_1" or "fragment_me" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and just miss, so the answer would be 0 either way. The
    // early return also avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 55-entry map
    // is therefore built on first use rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly for a missing tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id, or null when the id is outside 0 through 9, since
   * SparseArray.get yields null for a missing key. Example: 9 gives "viewModel", 0 gives "_all",
   * 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the tag map, the id-to-name table lives in a nested holder and is filled on the first
    // call here, not when the mapper loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call; the capacity of 5 matches the
   * five adds. The entries appear in the returned list in the order they are added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the data binding library's own base adapters package; the other
    // four come from library packages imported at compile time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aleyn.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block fills the id-to-name table only when convertBrIdToString first
   * touches sKeys. Ids run 0 to 9 with no gaps. sKeys is package-visible and mutable, but nothing
   * in this class writes to it after the static block.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Entry 0 is "_all", the only name here that begins with an underscore; ids 1 to 9 hold the
      // variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "item_meListenner");
      sKeys.put(3, "item_relatedListenner");
      sKeys.put(4, "item_sourceListenner");
      sKeys.put(5, "mInfo");
      sKeys.put(6, "mSameInfo");
      sKeys.put(7, "mSimipic");
      sKeys.put(8, "photoViewModel");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the tag checks in getDataBinder. The keys
   * must stay identical to the strings compared there, or getLayoutId and getDataBinder would
   * disagree about which tag belongs to which layout. This holder is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 55 rounds up to a 64-slot table with a threshold of 48 under
     * the default load factor. Adding the 55 entries therefore triggers one resize; the capacity
     * is only a hint and never affects results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is "layout/" plus the file name plus "_0", the same string checked in the
      // matching getDataBinder case. The value is the full R.layout id, not the internal number.
      sKeys.put("layout/activity_ad_0", com.obredor.carconditiontreasure.R.layout.activity_ad);
      sKeys.put("layout/activity_ad_jsq_web_0", com.obredor.carconditiontreasure.R.layout.activity_ad_jsq_web);
      sKeys.put("layout/activity_ad_web_0", com.obredor.carconditiontreasure.R.layout.activity_ad_web);
      sKeys.put("layout/activity_add_carinfo_0", com.obredor.carconditiontreasure.R.layout.activity_add_carinfo);
      sKeys.put("layout/activity_camera_0", com.obredor.carconditiontreasure.R.layout.activity_camera);
      sKeys.put("layout/activity_fell_back_0", com.obredor.carconditiontreasure.R.layout.activity_fell_back);
      sKeys.put("layout/activity_fill_code_0", com.obredor.carconditiontreasure.R.layout.activity_fill_code);
      sKeys.put("layout/activity_first_pay_0", com.obredor.carconditiontreasure.R.layout.activity_first_pay);
      sKeys.put("layout/activity_get_engine_0", com.obredor.carconditiontreasure.R.layout.activity_get_engine);
      sKeys.put("layout/activity_guide_0", com.obredor.carconditiontreasure.R.layout.activity_guide);
      sKeys.put("layout/activity_historical_records_details_list_0", com.obredor.carconditiontreasure.R.layout.activity_historical_records_details_list);
      sKeys.put("layout/activity_location_0", com.obredor.carconditiontreasure.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.obredor.carconditiontreasure.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.obredor.carconditiontreasure.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", com.obredor.carconditiontreasure.R.layout.activity_message_list);
      sKeys.put("layout/activity_move_car_station_0", com.obredor.carconditiontreasure.R.layout.activity_move_car_station);
      sKeys.put("layout/activity_my_car_0", com.obredor.carconditiontreasure.R.layout.activity_my_car);
      sKeys.put("layout/activity_pay_0", com.obredor.carconditiontreasure.R.layout.activity_pay);
      sKeys.put("layout/activity_photo_result_0", com.obredor.carconditiontreasure.R.layout.activity_photo_result);
      sKeys.put("layout/activity_picture_detail_0", com.obredor.carconditiontreasure.R.layout.activity_picture_detail);
      sKeys.put("layout/activity_privacy_0", com.obredor.carconditiontreasure.R.layout.activity_privacy);
      sKeys.put("layout/activity_query_0", com.obredor.carconditiontreasure.R.layout.activity_query);
      sKeys.put("layout/activity_share_invite_friend_0", com.obredor.carconditiontreasure.R.layout.activity_share_invite_friend);
      sKeys.put("layout/activity_web_0", com.obredor.carconditiontreasure.R.layout.activity_web);
      sKeys.put("layout/activity_web_native_0", com.obredor.carconditiontreasure.R.layout.activity_web_native);
      sKeys.put("layout/activity_welcome_0", com.obredor.carconditiontreasure.R.layout.activity_welcome);
      sKeys.put("layout/camera_ui_container_0", com.obredor.carconditiontreasure.R.layout.camera_ui_container);
      sKeys.put("layout/dialog_commom_tips_0", com.obredor.carconditiontreasure.R.layout.dialog_commom_tips);
      sKeys.put("layout/dialog_free_inquire_0", com.obredor.carconditiontreasure.R.layout.dialog_free_inquire);
      sKeys.put("layout/dialog_permission_tips_0", com.obredor.carconditiontreasure.R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_tips_0", com.obredor.carconditiontreasure.R.layout.dialog_tips);
      sKeys.put("layout/dialog_video_teach_0", com.obredor.carconditiontreasure.R.layout.dialog_video_teach);
      sKeys.put("layout/fragment_agreement_webview_0", com.obredor.carconditiontreasure.R.layout.fragment_agreement_webview);
      sKeys.put("layout/fragment_byte_ad_0", com.obredor.carconditiontreasure.R.layout.fragment_byte_ad);
      sKeys.put("layout/fragment_car_friend_0", com.obredor.carconditiontreasure.R.layout.fragment_car_friend);
      sKeys.put("layout/fragment_car_wash_0", com.obredor.carconditiontreasure.R.layout.fragment_car_wash);
      sKeys.put("layout/fragment_historical_records_0", com.obredor.carconditiontreasure.R.layout.fragment_historical_records);
      sKeys.put("layout/fragment_home_0", com.obredor.carconditiontreasure.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_web_0", com.obredor.carconditiontreasure.R.layout.fragment_home_web);
      sKeys.put("layout/fragment_logistics_0", com.obredor.carconditiontreasure.R.layout.fragment_logistics);
      sKeys.put("layout/fragment_me_0", com.obredor.carconditiontreasure.R.layout.fragment_me);
      sKeys.put("layout/fragment_parking_lot_0", com.obredor.carconditiontreasure.R.layout.fragment_parking_lot);
      sKeys.put("layout/fragment_refuelling_0", com.obredor.carconditiontreasure.R.layout.fragment_refuelling);
      sKeys.put("layout/fragment_video_0", com.obredor.carconditiontreasure.R.layout.fragment_video);
      sKeys.put("layout/fragment_vip_member_center_0", com.obredor.carconditiontreasure.R.layout.fragment_vip_member_center);
      sKeys.put("layout/fragment_web_0", com.obredor.carconditiontreasure.R.layout.fragment_web);
      sKeys.put("layout/fragment_workshop_0", com.obredor.carconditiontreasure.R.layout.fragment_workshop);
      sKeys.put("layout/item_privacy_0", com.obredor.carconditiontreasure.R.layout.item_privacy);
      sKeys.put("layout/item_rv_related_0", com.obredor.carconditiontreasure.R.layout.item_rv_related);
      sKeys.put("layout/item_rv_source_0", com.obredor.carconditiontreasure.R.layout.item_rv_source);
      sKeys.put("layout/item_rv_xiangguan_0", com.obredor.carconditiontreasure.R.layout.item_rv_xiangguan);
      sKeys.put("layout/item_workshop_0", com.obredor.carconditiontreasure.R.layout.item_workshop);
      sKeys.put("layout/move_cars_stick_0", com.obredor.carconditiontreasure.R.layout.move_cars_stick);
      sKeys.put("layout/popup_vin_confirm_0", com.obredor.carconditiontreasure.R.layout.popup_vin_confirm);
      // This is the last entry. A layout added to the binder table must also be added here for
      // getLayoutId to recognize its tag.
      sKeys.put("layout/ucrop_activity_0", com.obredor.carconditiontreasure.R.layout.ucrop_activity);
    }
  }
}
