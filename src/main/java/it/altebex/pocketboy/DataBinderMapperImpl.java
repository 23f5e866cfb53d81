/*
 * Turns an Android layout resource id plus its inflated root view into the matching
 * ViewDataBinding implementation, and answers the reverse and name lookups the data binding
 * library asks for. A resource id is first mapped to a small local number, a switch on that number
 * checks the root view's tag string, and only a tag that matches exactly yields a new binding.
 * getLayoutId runs the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns the integer ids in BR into their property names. collectDependencies
 * hands back the library's base-adapters mapper as the one extra mapper.
 */
package it.altebex.pocketboy;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.databinding.ActivityChatBindingImpl;
import it.altebex.pocketboy.databinding.ActivityLoginBindingImpl;
import it.altebex.pocketboy.databinding.ActivityMainBindingImpl;
import it.altebex.pocketboy.databinding.ActivityOrderBindingImpl;
import it.altebex.pocketboy.databinding.ActivitySplashBindingImpl;
import it.altebex.pocketboy.databinding.FragmentChatListBindingImpl;
import it.altebex.pocketboy.databinding.FragmentNotificationListBindingImpl;
import it.altebex.pocketboy.databinding.FragmentOrderListBindingImpl;
import it.altebex.pocketboy.databinding.LayoutProgressBindingImpl;
import it.altebex.pocketboy.databinding.LayoutToolbarChatBindingImpl;
import it.altebex.pocketboy.databinding.LayoutToolbarMainBindingImpl;
import it.altebex.pocketboy.databinding.ListItemCartHeaderBindingImpl;
import it.altebex.pocketboy.databinding.ListItemCartRowBindingImpl;
import it.altebex.pocketboy.databinding.ListItemCartRowNotesBindingImpl;
import it.altebex.pocketboy.databinding.ListItemCartRowOtherBindingImpl;
import it.altebex.pocketboy.databinding.ListItemChatBindingImpl;
import it.altebex.pocketboy.databinding.ListItemChatMessageLeftBindingImpl;
import it.altebex.pocketboy.databinding.ListItemChatMessageRightBindingImpl;
import it.altebex.pocketboy.databinding.ListItemNotificationBindingImpl;
import it.altebex.pocketboy.databinding.ListItemOrderBindingImpl;
import it.altebex.pocketboy.databinding.ListItemProductComposedOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout here needs four entries kept in step: a local constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case whose tag string matches, and the same tag string in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYORDER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_FRAGMENTCHATLIST = 6;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 7;

  private static final int LAYOUT_FRAGMENTORDERLIST = 8;

  private static final int LAYOUT_LAYOUTPROGRESS = 9;

  private static final int LAYOUT_LAYOUTTOOLBARCHAT = 10;

  private static final int LAYOUT_LAYOUTTOOLBARMAIN = 11;

  private static final int LAYOUT_LISTITEMCARTHEADER = 12;

  private static final int LAYOUT_LISTITEMCARTROW = 13;

  private static final int LAYOUT_LISTITEMCARTROWNOTES = 14;

  private static final int LAYOUT_LISTITEMCARTROWOTHER = 15;

  private static final int LAYOUT_LISTITEMCHAT = 16;

  private static final int LAYOUT_LISTITEMCHATMESSAGELEFT = 17;

  private static final int LAYOUT_LISTITEMCHATMESSAGERIGHT = 18;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 19;

  private static final int LAYOUT_LISTITEMORDER = 20;

  private static final int LAYOUT_LISTITEMPRODUCTCOMPOSEDORDER = 21;

  /**
   * Sized for the 21 layouts listed; it maps the app's R.layout ids, whose values are not small or
   * dense, onto the compact numbers 1 to 21 the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one R.layout id with its local number; the block runs once, when the class is
    // loaded, before any lookup can happen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.layout_toolbar_chat, LAYOUT_LAYOUTTOOLBARCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.layout_toolbar_main, LAYOUT_LAYOUTTOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_cart_header, LAYOUT_LISTITEMCARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_cart_row, LAYOUT_LISTITEMCARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_cart_row_notes, LAYOUT_LISTITEMCARTROWNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_cart_row_other, LAYOUT_LISTITEMCARTROWOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_chat, LAYOUT_LISTITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_chat_message_left, LAYOUT_LISTITEMCHATMESSAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_chat_message_right, LAYOUT_LISTITEMCHATMESSAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.altebex.pocketboy.R.layout.list_item_product_composed_order, LAYOUT_LISTITEMPRODUCTCOMPOSEDORDER);
  }

  /**
   * Returns a new binding for a known layout, null for a layout id not in the table, and throws
   * when a known layout's root view carries no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from other layouts are never required
      // to be tagged.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this fails
        // loudly rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string that InnerLayoutIdLookup stores for the
      // same layout; the equals call is made on the literal, so a tag that is not a String
      // compares false and reaches the throw instead of failing with a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Example: inflating R.layout.activity_chat looks up 1, and a root tagged
          // "layout/activity_chat_0" builds ActivityChatBindingImpl; a root tagged
          // "layout/activity_login_0" reaches the throw below, with that tag shown in the message.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // A tag that is present but does not match means the view was not inflated from this
          // layout, so an IllegalArgumentException is raised rather than building a binding on the
          // wrong view.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARCHAT: {
          if ("layout/layout_toolbar_chat_0".equals(tag)) {
            return new LayoutToolbarChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARMAIN: {
          if ("layout/layout_toolbar_main_0".equals(tag)) {
            return new LayoutToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTHEADER: {
          if ("layout/list_item_cart_header_0".equals(tag)) {
            return new ListItemCartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTROW: {
          if ("layout/list_item_cart_row_0".equals(tag)) {
            return new ListItemCartRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTROWNOTES: {
          if ("layout/list_item_cart_row_notes_0".equals(tag)) {
            return new ListItemCartRowNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_row_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTROWOTHER: {
          if ("layout/list_item_cart_row_other_0".equals(tag)) {
            return new ListItemCartRowOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_row_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAT: {
          if ("layout/list_item_chat_0".equals(tag)) {
            return new ListItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHATMESSAGELEFT: {
          if ("layout/list_item_chat_message_left_0".equals(tag)) {
            return new ListItemChatMessageLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_message_left is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHATMESSAGERIGHT: {
          if ("layout/list_item_chat_message_right_0".equals(tag)) {
            return new ListItemChatMessageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_message_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDER: {
          if ("layout/list_item_order_0".equals(tag)) {
            return new ListItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
        }
        // Last of the 21 cases; every case either returns a binding or throws, so a known id never
        // leaves the switch.
        case  LAYOUT_LISTITEMPRODUCTCOMPOSEDORDER: {
          if ("layout/list_item_product_composed_order_0".equals(tag)) {
            return new ListItemProductComposedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_composed_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose inflation gives several root views; only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must be tagged; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch above builds a binding, so this overload yields null for every input that does not
    // throw, including a known id with a tagged first view.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string gives the R.layout id it belongs to,
   * and 0 means none.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 at once, since HashMap allows a null key and this keeps that lookup
      // from happening.
      return 0;
    }
    // Example: "layout/list_item_order_0" gives R.layout.list_item_order, while an unlisted tag
    // gets null here and 0 below; the null check keeps the auto-unboxing from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for an id not in the table; for example 3 gives
   * "viewModel", which matches BR.viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds exactly one mapper, the library's base-adapters one; the initial capacity of 1
   * matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only on the first convertBrIdToString call, by
   * Java's rule that a class is initialized on its first active use, and not when the outer mapper
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Four slots for the four BR ids 0 to 3; each name must be kept the same as the matching BR
     * field, or converted names will not match the properties.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loading");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Same on-first-use pattern as InnerBrLookup: the map is filled only when getLayoutId first
   * reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 21 makes HashMap use a 32-bucket table with a resize threshold of 24 at the
     * default 0.75 load factor, so all 21 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys are the same strings the switch in getDataBinder tests, so a tag that getLayoutId
      // resolves is one that getDataBinder will accept for that id.
      sKeys.put("layout/activity_chat_0", it.altebex.pocketboy.R.layout.activity_chat);
      sKeys.put("layout/activity_login_0", it.altebex.pocketboy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", it.altebex.pocketboy.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", it.altebex.pocketboy.R.layout.activity_order);
      sKeys.put("layout/activity_splash_0", it.altebex.pocketboy.R.layout.activity_splash);
      sKeys.put("layout/fragment_chat_list_0", it.altebex.pocketboy.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_notification_list_0", it.altebex.pocketboy.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_order_list_0", it.altebex.pocketboy.R.layout.fragment_order_list);
      sKeys.put("layout/layout_progress_0", it.altebex.pocketboy.R.layout.layout_progress);
      sKeys.put("layout/layout_toolbar_chat_0", it.altebex.pocketboy.R.layout.layout_toolbar_chat);
      sKeys.put("layout/layout_toolbar_main_0", it.altebex.pocketboy.R.layout.layout_toolbar_main);
      sKeys.put("layout/list_item_cart_header_0", it.altebex.pocketboy.R.layout.list_item_cart_header);
      sKeys.put("layout/list_item_cart_row_0", it.altebex.pocketboy.R.layout.list_item_cart_row);
      sKeys.put("layout/list_item_cart_row_notes_0", it.altebex.pocketboy.R.layout.list_item_cart_row_notes);
      sKeys.put("layout/list_item_cart_row_other_0", it.altebex.pocketboy.R.layout.list_item_cart_row_other);
      sKeys.put("layout/list_item_chat_0", it.altebex.pocketboy.R.layout.list_item_chat);
      sKeys.put("layout/list_item_chat_message_left_0", it.altebex.pocketboy.R.layout.list_item_chat_message_left);
      sKeys.put("layout/list_item_chat_message_right_0", it.altebex.pocketboy.R.layout.list_item_chat_message_right);
      sKeys.put("layout/list_item_notification_0", it.altebex.pocketboy.R.layout.list_item_notification);
      sKeys.put("layout/list_item_order_0", it.altebex.pocketboy.R.layout.list_item_order);
      sKeys.put("layout/list_item_product_composed_order_0", it.altebex.pocketboy.R.layout.list_item_product_composed_order);
    }
  }
}
