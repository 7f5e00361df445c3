/*
 * Epoxy model subclass that gives EpgChannelCategoryView a fluent title setter, reset and value
 * equality over the title. The setter runs onMutation before writing. When debug validation is on,
 * the hash recorded at add time is checked again before and after bind, so a title changed after
 * the model reaches a controller throws.
 */
package com.selrano.descarga.ui.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

/**
 * Generated model for EpgChannelCategoryView.
 */
public class EpgChannelCategoryView_ extends EpgChannelCategoryView implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hashCode at add time when debug validation is on; the two validate calls
    // below compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public EpgChannelCategoryView_ categoryTitle(String categoryTitle) {
    onMutation();
    super.setCategoryTitle(categoryTitle);
    return this;
  }

  public String categoryTitle() {
    return super.getCategoryTitle();
  }

  @Override
  public EpgChannelCategoryView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpgChannelCategoryView_ reset() {
    // Puts the title back to its null default before the base reset runs.
    super.setCategoryTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof EpgChannelCategoryView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpgChannelCategoryView_ that = (EpgChannelCategoryView_) o;
    // Two null titles are equal; a null and a non-null title are not.
    if (getCategoryTitle() != null ? !getCategoryTitle().equals(that.getCategoryTitle()) : that.getCategoryTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // A null title adds 0, so with no title the result is just 31 times the base hash.
    _result = 31 * _result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "EpgChannelCategoryView_{" +
        "categoryTitle=" + getCategoryTitle() +
        "}" + super.toString();
  }
}
