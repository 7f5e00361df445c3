/*
 * Epoxy model subclass that gives EpgChannelRowView fluent setters and getters for each attribute,
 * optional bound and unbound callbacks, reset, and value equality. Each setter calls onMutation
 * before writing and returns this for chaining. When debug validation is on, addTo records the
 * model's hash and handlePreBind and handlePostBind compare against it, so changing a hashed
 * attribute after the model is added throws. equals and hashCode drive Epoxy's diff: a row is
 * rebound when a compared attribute differs, while a new lambda or another timer object alone does
 * not count as a change.
 */
package com.selrano.descarga.ui.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto;
import com.selrano.descarga.domain.dtos.channels.ScheduleDto;
import com.selrano.descarga.helpers.ProgressUpdateTimer;
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated model for EpgChannelRowView. Attributes marked DoNotHash (listeners, the Glide
 * manager, the timer and the dispatcher) are compared only by whether they are set.
 */
public class EpgChannelRowView_ extends EpgChannelRowView implements GeneratedModel<ViewBindingHolder> {
  /**
   * Optional callback run after each bind, ahead of the post-bind check; set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<EpgChannelRowView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind has cancelled the row's job and timer and removed
   * its scroll listener.
   */
  private OnModelUnboundListener<EpgChannelRowView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // A hashed attribute changed after addTo, such as rowFocused set on a model already in the
    // controller, fails here before bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound callback runs before the check, so a change it makes to a hashed attribute also
    // fails below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public EpgChannelRowView_ onBind(
      OnModelBoundListener<EpgChannelRowView_, ViewBindingHolder> listener) {
    // Setting a callback counts as a mutation, so it has to happen before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the callback sees the row already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public EpgChannelRowView_ onUnbind(
      OnModelUnboundListener<EpgChannelRowView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The channel is compared through EpgChannelDto.equals, so whether a rebuilt channel forces a
   * rebind depends on that method.
   */
  public EpgChannelRowView_ channel(EpgChannelDto channel) {
    onMutation();
    super.setChannel(channel);
    return this;
  }

  public EpgChannelDto channel() {
    return super.getChannel();
  }

  public EpgChannelRowView_ rowIndex(int rowIndex) {
    onMutation();
    super.setRowIndex(rowIndex);
    return this;
  }

  public int rowIndex() {
    return super.getRowIndex();
  }

  public EpgChannelRowView_ showVixPlusLabel(boolean showVixPlusLabel) {
    onMutation();
    super.setShowVixPlusLabel(showVixPlusLabel);
    return this;
  }

  public boolean showVixPlusLabel() {
    return super.getShowVixPlusLabel();
  }

  /**
   * Swapping one manager for another leaves equals true, so the row is not rebound for that alone.
   */
  public EpgChannelRowView_ glideRequestManager(RequestManager glideRequestManager) {
    onMutation();
    super.setGlideRequestManager(glideRequestManager);
    return this;
  }

  public RequestManager glideRequestManager() {
    return super.getGlideRequestManager();
  }

  public EpgChannelRowView_ progressUpdateTimer(ProgressUpdateTimer progressUpdateTimer) {
    onMutation();
    super.setProgressUpdateTimer(progressUpdateTimer);
    return this;
  }

  public ProgressUpdateTimer progressUpdateTimer() {
    return super.getProgressUpdateTimer();
  }

  public EpgChannelRowView_ platformIsTV(boolean platformIsTV) {
    onMutation();
    super.setPlatformIsTV(platformIsTV);
    return this;
  }

  public boolean platformIsTV() {
    return super.getPlatformIsTV();
  }

  public EpgChannelRowView_ platformIsTablet(boolean platformIsTablet) {
    onMutation();
    super.setPlatformIsTablet(platformIsTablet);
    return this;
  }

  public boolean platformIsTablet() {
    return super.getPlatformIsTablet();
  }

  public EpgChannelRowView_ focusedColumnType(ChannelsViewModel.EpgProgramType focusedColumnType) {
    onMutation();
    super.setFocusedColumnType(focusedColumnType);
    return this;
  }

  public ChannelsViewModel.EpgProgramType focusedColumnType() {
    return super.getFocusedColumnType();
  }

  public EpgChannelRowView_ rowSelected(boolean rowSelected) {
    onMutation();
    super.setRowSelected(rowSelected);
    return this;
  }

  public boolean rowSelected() {
    return super.getRowSelected();
  }

  public EpgChannelRowView_ rowFocused(boolean rowFocused) {
    onMutation();
    super.setRowFocused(rowFocused);
    return this;
  }

  public boolean rowFocused() {
    return super.getRowFocused();
  }

  /**
   * scrollState is hashed, so storing a new offset reported by the scroll listener makes the row
   * unequal and rebinds it at that offset.
   */
  public EpgChannelRowView_ scrollState(int scrollState) {
    onMutation();
    super.setScrollState(scrollState);
    return this;
  }

  public int scrollState() {
    return super.getScrollState();
  }

  /**
   * The listener receives the row index and the new horizontal scroll offset.
   */
  public EpgChannelRowView_ scrollListener(Function2<Integer, Integer, Unit> scrollListener) {
    onMutation();
    super.setScrollListener(scrollListener);
    return this;
  }

  public Function2<Integer, Integer, Unit> scrollListener() {
    return super.getScrollListener();
  }

  /**
   * Called with true and the channel id when a row with no schedule is bound, and with false when
   * it is unbound.
   */
  public EpgChannelRowView_ onEmptyChannelListener(Function2<Boolean, String, Unit> onEmptyChannelListener) {
    onMutation();
    super.setOnEmptyChannelListener(onEmptyChannelListener);
    return this;
  }

  public Function2<Boolean, String, Unit> onEmptyChannelListener() {
    return super.getOnEmptyChannelListener();
  }

  public EpgChannelRowView_ dispatcher(CoroutineDispatcher dispatcher) {
    onMutation();
    super.setDispatcher(dispatcher);
    return this;
  }

  public CoroutineDispatcher dispatcher() {
    return super.getDispatcher();
  }

  public EpgChannelRowView_ clickListener(Function3<Integer, ScheduleDto, ChannelsViewModel.EpgProgramType, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function3<Integer, ScheduleDto, ChannelsViewModel.EpgProgramType, Unit> clickListener() {
    return super.getClickListener();
  }

  public EpgChannelRowView_ focusListener(Function3<Integer, ScheduleDto, ChannelsViewModel.EpgProgramType, Unit> focusListener) {
    onMutation();
    super.setFocusListener(focusListener);
    return this;
  }

  public Function3<Integer, ScheduleDto, ChannelsViewModel.EpgProgramType, Unit> focusListener() {
    return super.getFocusListener();
  }

  /**
   * Called once the current programme's end time passes.
   */
  public EpgChannelRowView_ onProgramEndedListener(Function0<Unit> onProgramEndedListener) {
    onMutation();
    super.setOnProgramEndedListener(onProgramEndedListener);
    return this;
  }

  public Function0<Unit> onProgramEndedListener() {
    return super.getOnProgramEndedListener();
  }

  @Override
  public EpgChannelRowView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpgChannelRowView_ reset() {
    // Callbacks are cleared with every attribute, so the model keeps nothing from its earlier
    // setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.setChannel(null);
    super.setRowIndex(0);
    super.setShowVixPlusLabel(false);
    super.setGlideRequestManager(null);
    super.setProgressUpdateTimer(null);
    super.setPlatformIsTV(false);
    super.setPlatformIsTablet(false);
    super.setFocusedColumnType(null);
    super.setRowSelected(false);
    super.setRowFocused(false);
    // The scroll offset returns to 0, the row's left edge.
    super.setScrollState(0);
    super.setScrollListener(null);
    super.setOnEmptyChannelListener(null);
    super.setDispatcher(null);
    super.setClickListener(null);
    super.setFocusListener(null);
    super.setOnProgramEndedListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof EpgChannelRowView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpgChannelRowView_ that = (EpgChannelRowView_) o;
    // A row with one click lambda equals a row with a different lambda, but not a row with none.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null channel equals only another null channel.
    if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
      return false;
    }
    // Row index is compared by value, so a channel moved to another row is rebound and its
    // listeners report the new index.
    if (getRowIndex() != that.getRowIndex()) {
      return false;
    }
    if (getShowVixPlusLabel() != that.getShowVixPlusLabel()) {
      return false;
    }
    if ((getGlideRequestManager() == null) != (that.getGlideRequestManager() == null)) {
      return false;
    }
    if ((getProgressUpdateTimer() == null) != (that.getProgressUpdateTimer() == null)) {
      return false;
    }
    if (getPlatformIsTV() != that.getPlatformIsTV()) {
      return false;
    }
    if (getPlatformIsTablet() != that.getPlatformIsTablet()) {
      return false;
    }
    // Null means no focused column, which leaves both tiles unselected in bind.
    if (getFocusedColumnType() != null ? !getFocusedColumnType().equals(that.getFocusedColumnType()) : that.getFocusedColumnType() != null) {
      return false;
    }
    if (getRowSelected() != that.getRowSelected()) {
      return false;
    }
    if (getRowFocused() != that.getRowFocused()) {
      return false;
    }
    if (getScrollState() != that.getScrollState()) {
      return false;
    }
    if ((getScrollListener() == null) != (that.getScrollListener() == null)) {
      return false;
    }
    if ((getOnEmptyChannelListener() == null) != (that.getOnEmptyChannelListener() == null)) {
      return false;
    }
    if ((getDispatcher() == null) != (that.getDispatcher() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getFocusListener() == null) != (that.getFocusListener() == null)) {
      return false;
    }
    if ((getOnProgramEndedListener() == null) != (that.getOnProgramEndedListener() == null)) {
      return false;
    }
    // Every compared attribute matched, so Epoxy can keep the bound view as it is.
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each attribute in the same order as equals,
    // multiplying by 31 each step.
    int _result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, matching the null-only comparison in equals so
    // equal models hash alike.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getChannel() != null ? getChannel().hashCode() : 0);
    // Ints are added as they are: with rowIndex 3 the running value becomes 31 times the previous
    // one plus 3.
    _result = 31 * _result + getRowIndex();
    // Booleans add 1 or 0, so toggling a flag such as rowFocused changes the hash.
    _result = 31 * _result + (getShowVixPlusLabel() ? 1 : 0);
    _result = 31 * _result + (getGlideRequestManager() != null ? 1 : 0);
    _result = 31 * _result + (getProgressUpdateTimer() != null ? 1 : 0);
    _result = 31 * _result + (getPlatformIsTV() ? 1 : 0);
    _result = 31 * _result + (getPlatformIsTablet() ? 1 : 0);
    _result = 31 * _result + (getFocusedColumnType() != null ? getFocusedColumnType().hashCode() : 0);
    _result = 31 * _result + (getRowSelected() ? 1 : 0);
    _result = 31 * _result + (getRowFocused() ? 1 : 0);
    // Int arithmetic wraps on overflow, so the hash stays defined for any scroll offset.
    _result = 31 * _result + getScrollState();
    _result = 31 * _result + (getScrollListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnEmptyChannelListener() != null ? 1 : 0);
    _result = 31 * _result + (getDispatcher() != null ? 1 : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getFocusListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnProgramEndedListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only data attributes; callbacks, the Glide manager, the timer, the dispatcher and the
    // platform flags are left out.
    return "EpgChannelRowView_{" +
        "channel=" + getChannel() +
        ", rowIndex=" + getRowIndex() +
        ", showVixPlusLabel=" + getShowVixPlusLabel() +
        ", focusedColumnType=" + getFocusedColumnType() +
        ", rowSelected=" + getRowSelected() +
        ", rowFocused=" + getRowFocused() +
        ", scrollState=" + getScrollState() +
        "}" + super.toString();
  }
}
