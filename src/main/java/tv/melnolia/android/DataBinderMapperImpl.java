/*
 * Maps Android layout resource ids and view tags to concrete ViewDataBinding classes for this
 * module's layouts, and maps binding-variable ids to their names. A static table turns each
 * R.layout id into a small local constant. getDataBinder switches on that constant, then compares
 * the root view's tag string to choose between configuration variants such as layout-land or
 * layout-sw700dp. getLayoutId goes the other way, from a tag string to the R.layout id, and
 * convertBrIdToString turns a numeric variable id into its name. collectDependencies returns the
 * mappers of the data-binding libraries this module uses. All tables are static, filled once
 * during class initialization and only read afterwards.
 */
package tv.melnolia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.melnolia.android.databinding.ActivityHomeBindingImpl;
import tv.melnolia.android.databinding.ActivityLoginBindingImpl;
import tv.melnolia.android.databinding.ActivityLoginBindingLandImpl;
import tv.melnolia.android.databinding.ActivitySplashBindingImpl;
import tv.melnolia.android.databinding.ActivityUnlockBindingImpl;
import tv.melnolia.android.databinding.DialogPinBindingImpl;
import tv.melnolia.android.databinding.FragmentDashboardBindingImpl;
import tv.melnolia.android.databinding.FragmentDetailBindingImpl;
import tv.melnolia.android.databinding.FragmentDetailTabletBindingImpl;
import tv.melnolia.android.databinding.FragmentEpgDetailBindingImpl;
import tv.melnolia.android.databinding.FragmentEpgObsoleteBindingImpl;
import tv.melnolia.android.databinding.FragmentEpisodesBindingImpl;
import tv.melnolia.android.databinding.FragmentGridBindingImpl;
import tv.melnolia.android.databinding.FragmentLiveBindingImpl;
import tv.melnolia.android.databinding.FragmentPlayerBindingImpl;
import tv.melnolia.android.databinding.FragmentRecordingBindingImpl;
import tv.melnolia.android.databinding.FragmentRecordingBindingSw700dpImpl;
import tv.melnolia.android.databinding.FragmentSearchBindingImpl;
import tv.melnolia.android.databinding.FragmentSearchBindingSw700dpImpl;
import tv.melnolia.android.databinding.FragmentSimilarBindingImpl;
import tv.melnolia.android.databinding.ItemChannelBindingImpl;
import tv.melnolia.android.databinding.ItemChannelBindingSw700dpImpl;
import tv.melnolia.android.databinding.ItemDashboardBigBindingImpl;
import tv.melnolia.android.databinding.ItemDashboardBigShimmerBindingImpl;
import tv.melnolia.android.databinding.ItemDashboardSmallBindingImpl;
import tv.melnolia.android.databinding.ItemEmptyBindingImpl;
import tv.melnolia.android.databinding.ItemEpgChannelBindingImpl;
import tv.melnolia.android.databinding.ItemEpgEpgBindingImpl;
import tv.melnolia.android.databinding.ItemEpgHeadBindingImpl;
import tv.melnolia.android.databinding.ItemEpgTimeBindingImpl;
import tv.melnolia.android.databinding.ItemEpisodeBindingImpl;
import tv.melnolia.android.databinding.ItemEpisodeTabletBindingImpl;
import tv.melnolia.android.databinding.ItemGenreBindingImpl;
import tv.melnolia.android.databinding.ItemGenreShimmerBindingImpl;
import tv.melnolia.android.databinding.ItemGridBindingImpl;
import tv.melnolia.android.databinding.ItemGridDeprecatedBindingImpl;
import tv.melnolia.android.databinding.ItemGridShimmerBindingImpl;
import tv.melnolia.android.databinding.ItemGroupBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgCalendarBaseBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgCalendarBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgCalendarTodayBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgChannelBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgTimelineBindingImpl;
import tv.melnolia.android.databinding.ItemRadioBindingImpl;
import tv.melnolia.android.databinding.ItemRecordingBindingImpl;
import tv.melnolia.android.databinding.ItemSearchBindingImpl;
import tv.melnolia.android.databinding.ItemSearchSimilarBindingImpl;
import tv.melnolia.android.databinding.ItemSeriesBindingImpl;
import tv.melnolia.android.databinding.RecoringBottomBarBindingImpl;
import tv.melnolia.android.databinding.RecoringBottomBarBindingSw700dpImpl;
import tv.melnolia.android.databinding.ViewSearchBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract, with one override per kind of query. For
 * anything outside this module's layouts and variables it returns null or 0 instead of throwing.
 * The exception is a known layout that arrives with a missing or unrecognized tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 means "not one of this module's layouts" in getDataBinder. The numbers 1 to 47 serve
   * only as switch labels. Adding a layout therefore means adding a constant, a lookup entry and a
   * switch case together.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYUNLOCK = 4;

  private static final int LAYOUT_DIALOGPIN = 5;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 6;

  private static final int LAYOUT_FRAGMENTDETAIL = 7;

  private static final int LAYOUT_FRAGMENTDETAILTABLET = 8;

  private static final int LAYOUT_FRAGMENTEPGDETAIL = 9;

  private static final int LAYOUT_FRAGMENTEPGOBSOLETE = 10;

  private static final int LAYOUT_FRAGMENTEPISODES = 11;

  private static final int LAYOUT_FRAGMENTGRID = 12;

  private static final int LAYOUT_FRAGMENTLIVE = 13;

  private static final int LAYOUT_FRAGMENTPLAYER = 14;

  private static final int LAYOUT_FRAGMENTRECORDING = 15;

  private static final int LAYOUT_FRAGMENTSEARCH = 16;

  private static final int LAYOUT_FRAGMENTSIMILAR = 17;

  private static final int LAYOUT_ITEMCHANNEL = 18;

  private static final int LAYOUT_ITEMDASHBOARDBIG = 19;

  private static final int LAYOUT_ITEMDASHBOARDBIGSHIMMER = 20;

  private static final int LAYOUT_ITEMDASHBOARDSMALL = 21;

  private static final int LAYOUT_ITEMEMPTY = 22;

  private static final int LAYOUT_ITEMEPGCHANNEL = 23;

  private static final int LAYOUT_ITEMEPGEPG = 24;

  private static final int LAYOUT_ITEMEPGHEAD = 25;

  private static final int LAYOUT_ITEMEPGTIME = 26;

  private static final int LAYOUT_ITEMEPISODE = 27;

  private static final int LAYOUT_ITEMEPISODETABLET = 28;

  private static final int LAYOUT_ITEMGENRE = 29;

  private static final int LAYOUT_ITEMGENRESHIMMER = 30;

  private static final int LAYOUT_ITEMGRID = 31;

  private static final int LAYOUT_ITEMGRIDDEPRECATED = 32;

  private static final int LAYOUT_ITEMGRIDSHIMMER = 33;

  private static final int LAYOUT_ITEMGROUP = 34;

  private static final int LAYOUT_ITEMOBSOLETEEPG = 35;

  private static final int LAYOUT_ITEMOBSOLETEEPGCALENDAR = 36;

  private static final int LAYOUT_ITEMOBSOLETEEPGCALENDARBASE = 37;

  private static final int LAYOUT_ITEMOBSOLETEEPGCALENDARTODAY = 38;

  private static final int LAYOUT_ITEMOBSOLETEEPGCHANNEL = 39;

  private static final int LAYOUT_ITEMOBSOLETEEPGTIMELINE = 40;

  private static final int LAYOUT_ITEMRADIO = 41;

  private static final int LAYOUT_ITEMRECORDING = 42;

  private static final int LAYOUT_ITEMSEARCH = 43;

  private static final int LAYOUT_ITEMSEARCHSIMILAR = 44;

  private static final int LAYOUT_ITEMSERIES = 45;

  private static final int LAYOUT_RECORINGBOTTOMBAR = 46;

  private static final int LAYOUT_VIEWSEARCH = 47;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above, sized for its 47 entries.
   * Resource ids are large arbitrary ints, and folding them into dense small constants is what
   * lets getDataBinder switch on them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // There is one entry per layout name, not per variant. The land and sw700dp variants of a
    // layout share one R.layout id and are told apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.activity_unlock, LAYOUT_ACTIVITYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_detail_tablet, LAYOUT_FRAGMENTDETAILTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_epg_detail, LAYOUT_FRAGMENTEPGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_epg_obsolete, LAYOUT_FRAGMENTEPGOBSOLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_grid, LAYOUT_FRAGMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.fragment_similar, LAYOUT_FRAGMENTSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_dashboard_big, LAYOUT_ITEMDASHBOARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_dashboard_big_shimmer, LAYOUT_ITEMDASHBOARDBIGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_dashboard_small, LAYOUT_ITEMDASHBOARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_epg_channel, LAYOUT_ITEMEPGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_epg_epg, LAYOUT_ITEMEPGEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_epg_head, LAYOUT_ITEMEPGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_epg_time, LAYOUT_ITEMEPGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_episode_tablet, LAYOUT_ITEMEPISODETABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_genre_shimmer, LAYOUT_ITEMGENRESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_grid_deprecated, LAYOUT_ITEMGRIDDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_grid_shimmer, LAYOUT_ITEMGRIDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_obsolete_epg, LAYOUT_ITEMOBSOLETEEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_obsolete_epg_calendar, LAYOUT_ITEMOBSOLETEEPGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_obsolete_epg_calendar_base, LAYOUT_ITEMOBSOLETEEPGCALENDARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_obsolete_epg_calendar_today, LAYOUT_ITEMOBSOLETEEPGCALENDARTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_obsolete_epg_channel, LAYOUT_ITEMOBSOLETEEPGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_obsolete_epg_timeline, LAYOUT_ITEMOBSOLETEEPGTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_recording, LAYOUT_ITEMRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_search_similar, LAYOUT_ITEMSEARCHSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.recoring_bottom_bar, LAYOUT_RECORINGBOTTOMBAR);
    // Each of the constants 1 to 47 is stored exactly once, so getDataBinder's switch has a case
    // for every value this table can return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.melnolia.android.R.layout.view_search, LAYOUT_VIEWSEARCH);
  }

  /**
   * Builds the binding for a single-root layout in two steps: the R.layout id picks a local
   * constant, then the root view's tag picks the exact variant class. For example,
   * R.layout.fragment_search gives 16 (LAYOUT_FRAGMENTSEARCH). A tag of
   * layout-sw700dp/fragment_search_0 then yields FragmentSearchBindingSw700dpImpl,
   * layout/fragment_search_0 yields FragmentSearchBindingImpl, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and ends in the null return at
    // the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the constants 1 to 47, so entering here means exactly one
    // switch case applies.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from layouts this mapper does not own
      // need no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any variant, so this is a
      // hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against literal strings of the form folder/name_0.
      // A tag of another type, or a string for a different layout, fails every comparison and
      // reaches that case's throw. No case falls through to the next.
      switch(localizedLayoutId) {
        // Single-variant layouts accept only the layout/ tag of their own name; for activity_home
        // that is layout/activity_home_0.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // activity_login has a landscape variant. Both of its tags map to R.layout.activity_login,
        // and only the tag decides whether the land or the default binding class is built.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The variant checks are exact string matches, so their order does not change the
          // result, because a qualified tag never equals the plain layout/ tag.
          if ("layout-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingLandImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the received tag, so the unexpected value appears in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCK: {
          if ("layout/activity_unlock_0".equals(tag)) {
            return new ActivityUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIN: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTABLET: {
          if ("layout/fragment_detail_tablet_0".equals(tag)) {
            return new FragmentDetailTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGDETAIL: {
          if ("layout/fragment_epg_detail_0".equals(tag)) {
            return new FragmentEpgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGOBSOLETE: {
          if ("layout/fragment_epg_obsolete_0".equals(tag)) {
            return new FragmentEpgObsoleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_obsolete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODES: {
          if ("layout/fragment_episodes_0".equals(tag)) {
            return new FragmentEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRID: {
          if ("layout/fragment_grid_0".equals(tag)) {
            return new FragmentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        // fragment_recording, fragment_search, item_channel and recoring_bottom_bar each have a
        // layout-sw700dp variant with its own Sw700dpImpl class. A qualified copy of any other
        // layout needs both a new branch in its case and a new tag entry in InnerLayoutIdLookup,
        // or its tag lands on the throw.
        case  LAYOUT_FRAGMENTRECORDING: {
          if ("layout-sw700dp/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingSw700dpImpl(component, view);
          }
          if ("layout/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout-sw700dp/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingSw700dpImpl(component, view);
          }
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILAR: {
          if ("layout/fragment_similar_0".equals(tag)) {
            return new FragmentSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw700dp one, the reverse of the neighbouring
        // cases. Since the two tags are distinct strings, the outcome is the same.
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          if ("layout-sw700dp/item_channel_0".equals(tag)) {
            return new ItemChannelBindingSw700dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDBIG: {
          if ("layout/item_dashboard_big_0".equals(tag)) {
            return new ItemDashboardBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDBIGSHIMMER: {
          if ("layout/item_dashboard_big_shimmer_0".equals(tag)) {
            return new ItemDashboardBigShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_big_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDSMALL: {
          if ("layout/item_dashboard_small_0".equals(tag)) {
            return new ItemDashboardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGCHANNEL: {
          if ("layout/item_epg_channel_0".equals(tag)) {
            return new ItemEpgChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGEPG: {
          if ("layout/item_epg_epg_0".equals(tag)) {
            return new ItemEpgEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGHEAD: {
          if ("layout/item_epg_head_0".equals(tag)) {
            return new ItemEpgHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGTIME: {
          if ("layout/item_epg_time_0".equals(tag)) {
            return new ItemEpgTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODETABLET: {
          if ("layout/item_episode_tablet_0".equals(tag)) {
            return new ItemEpisodeTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENRE: {
          if ("layout/item_genre_0".equals(tag)) {
            return new ItemGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENRESHIMMER: {
          if ("layout/item_genre_shimmer_0".equals(tag)) {
            return new ItemGenreShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genre_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRID: {
          if ("layout/item_grid_0".equals(tag)) {
            return new ItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDDEPRECATED: {
          if ("layout/item_grid_deprecated_0".equals(tag)) {
            return new ItemGridDeprecatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_deprecated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDSHIMMER: {
          if ("layout/item_grid_shimmer_0".equals(tag)) {
            return new ItemGridShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPG: {
          if ("layout/item_obsolete_epg_0".equals(tag)) {
            return new ItemObsoleteEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCALENDAR: {
          if ("layout/item_obsolete_epg_calendar_0".equals(tag)) {
            return new ItemObsoleteEpgCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCALENDARBASE: {
          if ("layout/item_obsolete_epg_calendar_base_0".equals(tag)) {
            return new ItemObsoleteEpgCalendarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_calendar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCALENDARTODAY: {
          if ("layout/item_obsolete_epg_calendar_today_0".equals(tag)) {
            return new ItemObsoleteEpgCalendarTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_calendar_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCHANNEL: {
          if ("layout/item_obsolete_epg_channel_0".equals(tag)) {
            return new ItemObsoleteEpgChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGTIMELINE: {
          if ("layout/item_obsolete_epg_timeline_0".equals(tag)) {
            return new ItemObsoleteEpgTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIO: {
          if ("layout/item_radio_0".equals(tag)) {
            return new ItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDING: {
          if ("layout/item_recording_0".equals(tag)) {
            return new ItemRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSIMILAR: {
          if ("layout/item_search_similar_0".equals(tag)) {
            return new ItemSearchSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIES: {
          if ("layout/item_series_0".equals(tag)) {
            return new ItemSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        // This is the last variant-bearing case. layout-sw700dp/recoring_bottom_bar_0 builds
        // RecoringBottomBarBindingSw700dpImpl, and layout/recoring_bottom_bar_0 builds
        // RecoringBottomBarBindingImpl.
        case  LAYOUT_RECORINGBOTTOMBAR: {
          if ("layout-sw700dp/recoring_bottom_bar_0".equals(tag)) {
            return new RecoringBottomBarBindingSw700dpImpl(component, view);
          }
          if ("layout/recoring_bottom_bar_0".equals(tag)) {
            return new RecoringBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recoring_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // either returns a binding or throws above. A null result signals that this mapper does not
    // own the layout.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. Only the first view's tag is
   * inspected, and only for a null check. No binding is constructed in this overload, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Same rule as the single-view overload: for a known layout, a first root without a tag
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first root has a tag; the tag's value
    // is never compared here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using InnerLayoutIdLookup.
   * Variant tags resolve to the shared id; for example, layout-land/activity_login_0 and
   * layout/activity_login_0 both give R.layout.activity_login. That id can then go to
   * getDataBinder with the view, which reads the tag again to pick the variant class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The key is the whole tag, so layout-sw700dp/item_channel_0 and layout/item_channel_0 are
    // separate keys that return the same R.layout.item_channel.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss maps to 0, which cannot collide with a real entry because Android resource ids are
    // never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name via InnerBrLookup. Ids outside 0 to 28 yield
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the data-binding libraries this module depends on, so their layouts and
   * ids can be resolved alongside this one's. Every call builds a new list holding four new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each of these classes is also named DataBinderMapperImpl, which would clash with this
    // class's simple name, so all four are written fully qualified instead of imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skoumal.grimoire.wand.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: as a nested static class, its table is built only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The key is the numeric variable id and the value is its name. There are 29 entries, ids 0
     * through 28, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is _all. Ids 1 to 28 follow the remaining names in alphabetical order, from
      // hasNotEnded to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasNotEnded");
      sKeys.put(2, "hasStarted");
      sKeys.put(3, "iitem");
      sKeys.put(4, "index");
      sKeys.put(5, "inner");
      sKeys.put(6, "isHalfHour");
      sKeys.put(7, "item");
      sKeys.put(8, "landscape");
      sKeys.put(9, "lastPositionProgress");
      sKeys.put(10, "line");
      sKeys.put(11, "loaded");
      sKeys.put(12, "loading");
      sKeys.put(13, "loadingFailed");
      sKeys.put(14, "loadingStage");
      sKeys.put(15, "pin");
      sKeys.put(16, "presenter");
      sKeys.put(17, "progress");
      sKeys.put(18, "recorded");
      sKeys.put(19, "remainingCapacity");
      sKeys.put(20, "remainingCapacityPerc");
      sKeys.put(21, "subtitle");
      sKeys.put(22, "tablet");
      sKeys.put(23, "title");
      sKeys.put(24, "untilDeletion");
      sKeys.put(25, "usedHours");
      sKeys.put(26, "usedMinutes");
      sKeys.put(27, "usedMinutesSum");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Second holder class, also initialized lazily on first use in getLayoutId. It inverts the
   * combination of INTERNAL_LAYOUT_ID_LOOKUP and the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string including its resource folder, so a layout with a qualified
     * variant has two keys. The 52 entries cover the 47 layouts plus 5 variant tags: one land tag
     * and four sw700dp tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every tag listed here must also appear as a literal in the matching getDataBinder case.
      // Otherwise getLayoutId would accept a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_home_0", tv.melnolia.android.R.layout.activity_home);
      sKeys.put("layout-land/activity_login_0", tv.melnolia.android.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", tv.melnolia.android.R.layout.activity_login);
      sKeys.put("layout/activity_splash_0", tv.melnolia.android.R.layout.activity_splash);
      sKeys.put("layout/activity_unlock_0", tv.melnolia.android.R.layout.activity_unlock);
      sKeys.put("layout/dialog_pin_0", tv.melnolia.android.R.layout.dialog_pin);
      sKeys.put("layout/fragment_dashboard_0", tv.melnolia.android.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_detail_0", tv.melnolia.android.R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_tablet_0", tv.melnolia.android.R.layout.fragment_detail_tablet);
      sKeys.put("layout/fragment_epg_detail_0", tv.melnolia.android.R.layout.fragment_epg_detail);
      sKeys.put("layout/fragment_epg_obsolete_0", tv.melnolia.android.R.layout.fragment_epg_obsolete);
      sKeys.put("layout/fragment_episodes_0", tv.melnolia.android.R.layout.fragment_episodes);
      sKeys.put("layout/fragment_grid_0", tv.melnolia.android.R.layout.fragment_grid);
      sKeys.put("layout/fragment_live_0", tv.melnolia.android.R.layout.fragment_live);
      sKeys.put("layout/fragment_player_0", tv.melnolia.android.R.layout.fragment_player);
      // fragment_recording's two tags, which must stay in step with the two string checks in the
      // LAYOUT_FRAGMENTRECORDING case.
      sKeys.put("layout-sw700dp/fragment_recording_0", tv.melnolia.android.R.layout.fragment_recording);
      sKeys.put("layout/fragment_recording_0", tv.melnolia.android.R.layout.fragment_recording);
      sKeys.put("layout-sw700dp/fragment_search_0", tv.melnolia.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_0", tv.melnolia.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_similar_0", tv.melnolia.android.R.layout.fragment_similar);
      sKeys.put("layout/item_channel_0", tv.melnolia.android.R.layout.item_channel);
      sKeys.put("layout-sw700dp/item_channel_0", tv.melnolia.android.R.layout.item_channel);
      sKeys.put("layout/item_dashboard_big_0", tv.melnolia.android.R.layout.item_dashboard_big);
      sKeys.put("layout/item_dashboard_big_shimmer_0", tv.melnolia.android.R.layout.item_dashboard_big_shimmer);
      sKeys.put("layout/item_dashboard_small_0", tv.melnolia.android.R.layout.item_dashboard_small);
      sKeys.put("layout/item_empty_0", tv.melnolia.android.R.layout.item_empty);
      sKeys.put("layout/item_epg_channel_0", tv.melnolia.android.R.layout.item_epg_channel);
      sKeys.put("layout/item_epg_epg_0", tv.melnolia.android.R.layout.item_epg_epg);
      sKeys.put("layout/item_epg_head_0", tv.melnolia.android.R.layout.item_epg_head);
      sKeys.put("layout/item_epg_time_0", tv.melnolia.android.R.layout.item_epg_time);
      sKeys.put("layout/item_episode_0", tv.melnolia.android.R.layout.item_episode);
      sKeys.put("layout/item_episode_tablet_0", tv.melnolia.android.R.layout.item_episode_tablet);
      sKeys.put("layout/item_genre_0", tv.melnolia.android.R.layout.item_genre);
      sKeys.put("layout/item_genre_shimmer_0", tv.melnolia.android.R.layout.item_genre_shimmer);
      sKeys.put("layout/item_grid_0", tv.melnolia.android.R.layout.item_grid);
      sKeys.put("layout/item_grid_deprecated_0", tv.melnolia.android.R.layout.item_grid_deprecated);
      sKeys.put("layout/item_grid_shimmer_0", tv.melnolia.android.R.layout.item_grid_shimmer);
      sKeys.put("layout/item_group_0", tv.melnolia.android.R.layout.item_group);
      sKeys.put("layout/item_obsolete_epg_0", tv.melnolia.android.R.layout.item_obsolete_epg);
      sKeys.put("layout/item_obsolete_epg_calendar_0", tv.melnolia.android.R.layout.item_obsolete_epg_calendar);
      sKeys.put("layout/item_obsolete_epg_calendar_base_0", tv.melnolia.android.R.layout.item_obsolete_epg_calendar_base);
      sKeys.put("layout/item_obsolete_epg_calendar_today_0", tv.melnolia.android.R.layout.item_obsolete_epg_calendar_today);
      sKeys.put("layout/item_obsolete_epg_channel_0", tv.melnolia.android.R.layout.item_obsolete_epg_channel);
      sKeys.put("layout/item_obsolete_epg_timeline_0", tv.melnolia.android.R.layout.item_obsolete_epg_timeline);
      sKeys.put("layout/item_radio_0", tv.melnolia.android.R.layout.item_radio);
      sKeys.put("layout/item_recording_0", tv.melnolia.android.R.layout.item_recording);
      sKeys.put("layout/item_search_0", tv.melnolia.android.R.layout.item_search);
      sKeys.put("layout/item_search_similar_0", tv.melnolia.android.R.layout.item_search_similar);
      sKeys.put("layout/item_series_0", tv.melnolia.android.R.layout.item_series);
      sKeys.put("layout-sw700dp/recoring_bottom_bar_0", tv.melnolia.android.R.layout.recoring_bottom_bar);
      sKeys.put("layout/recoring_bottom_bar_0", tv.melnolia.android.R.layout.recoring_bottom_bar);
      // view_search has only the default layout/ folder tag, as do most layouts here; 42 of the 47
      // have a single tag.
      sKeys.put("layout/view_search_0", tv.melnolia.android.R.layout.view_search);
    }
  }
}
