/*
 * Abstract binding for the receipt layout recebimento_notas_fragmento. It holds typed references
 * to its camera preview, floating button, label, list and relative layout, plus two bindable
 * variables, produto and coletaMestre. The static inflate and bind factories pass the layout id to
 * ViewDataBinding or DataBindingUtil, which build the generated subclass that fills these fields.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.Produto;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecebimentoNotasFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView labelLista;

  @NonNull
  public final RecyclerView lista;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bindable fields are read through the getters and written only by the subclass setters.
   */
  @Bindable
  protected Produto mProduto;

  @Bindable
  protected ColetaMestre mColetaMestre;

  /**
   * The subclass passes views already cast from the mapped array. The order of the arguments
   * decides which view lands in which final field.
   */
  protected RecebimentoNotasFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraSourcePreview cameraPreview, FloatingActionButton fab, TextView labelLista,
      RecyclerView lista, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.fab = fab;
    this.labelLista = labelLista;
    this.lista = lista;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Abstract so that the generated subclass decides whether setting a value also triggers a
   * rebind.
   */
  public abstract void setProduto(@Nullable Produto Produto);

  @Nullable
  public Produto getProduto() {
    return mProduto;
  }

  public abstract void setColetaMestre(@Nullable ColetaMestre ColetaMestre);

  @Nullable
  public ColetaMestre getColetaMestre() {
    return mColetaMestre;
  }

  @NonNull
  public static RecebimentoNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecebimentoNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id. With attachToRoot true the view is added to root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<RecebimentoNotasFragmentoBinding>inflateInternal(inflater, R.layout.recebimento_notas_fragmento, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecebimentoNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecebimentoNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RecebimentoNotasFragmentoBinding>inflateInternal(inflater, R.layout.recebimento_notas_fragmento, null, false, bindingComponent);
  }

  @NonNull
  public static RecebimentoNotasFragmentoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecebimentoNotasFragmentoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which generated binding to build, and the result is cast to this
    // type.
    return (RecebimentoNotasFragmentoBinding)bind(bindingComponent, view, R.layout.recebimento_notas_fragmento);
  }
}
