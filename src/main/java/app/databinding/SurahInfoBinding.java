/*
 * Abstract binding for a surah row with Arabic name, English name, number and ayah-count text
 * views, stored as a subclass passes them. Its static inflate goes through DataBindingUtil with
 * the item_quran_audio layout. The returned binding is the generated class for that layout, cast
 * on return to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public abstract class SurahInfoBinding extends ViewDataBinding {
    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

  @NonNull
  public final TextView arabicName;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView surahNumber;

  @NonNull
  public final TextView totalAyas;

  public SurahInfoBinding(final Object _bindingComponent, final View _root, final TextView arabicName,
      final TextView englishName, final TextView surahNumber, final TextView totalAyas) {
    // Only stores the four views; the base receives 0 as its integer argument.
    super(_root, 0, _bindingComponent);
    this.arabicName = arabicName;
    this.englishName = englishName;
    this.surahNumber = surahNumber;
    this.totalAyas = totalAyas;
    }
    
  @NonNull
  public static SurahInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_quran_audio, root, attachToRoot);
  }
}
