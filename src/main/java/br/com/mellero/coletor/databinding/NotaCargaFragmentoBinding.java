/*
 * Holds typed references to the views of the nota_carga_fragmento layout, among them a camera
 * preview, a product description input with its label, an error text and a RecyclerView. It also
 * holds two bindable values: the current ConferenciaCargaNotasProdutos and a
 * ConferenciaCargaNotas. Static factories inflate that layout or wrap an already inflated view,
 * returning the binding matched to the layout id. The constructor only stores views supplied by a
 * concrete subclass, which also implements the two abstract setters; the getters return whatever
 * those setters last stored.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers use the public final view fields directly instead of looking views up by id.
 */
public abstract class NotaCargaFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cabecalho;

  /**
   * Exposed with its concrete CameraSourcePreview type, so callers can use that type's own methods
   * without a cast.
   */
  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final TextView cargaNroNota;

  @NonNull
  public final TextView cargaQtdItensColetados;

  @NonNull
  public final TextView cargaQtdNfsColetadas;

  @NonNull
  public final RelativeLayout containerDadosProduto;

  @NonNull
  public final TextView legendaCargaNotas;

  @NonNull
  public final TextView legendaNotaCliente;

  @NonNull
  public final TextView legendaNroNotasId;

  @NonNull
  public final TextView lengedaCargaNotasColetados;

  @NonNull
  public final CardView lengendaCargaColetadas;

  @NonNull
  public final RecyclerView listaCargaNotaItensRecy;

  @NonNull
  public final TextView notaNomeCliente;

  @NonNull
  public final TextInputEditText produtoDescricao;

  @NonNull
  public final TextInputLayout produtoDescricaoLabel;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textoErro;

  @NonNull
  public final MaterialCardView valorCargaColetadas;

  /**
   * Product currently bound; it is null until a setter stores a value, and getProduto returns it
   * unchanged.
   */
  @Bindable
  protected ConferenciaCargaNotasProdutos mProduto;

  /**
   * Value read back by getCargaNotaProdutos exactly as the last setter stored it.
   */
  @Bindable
  protected ConferenciaCargaNotas mCargaNotaProdutos;

  /**
   * Each view argument is stored once in its final field; _localFieldCount reserves the observable
   * slots the base class uses for change tracking.
   */
  protected NotaCargaFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cabecalho, CameraSourcePreview cameraPreview,
      TextView cargaNroNota, TextView cargaQtdItensColetados, TextView cargaQtdNfsColetadas,
      RelativeLayout containerDadosProduto, TextView legendaCargaNotas,
      TextView legendaNotaCliente, TextView legendaNroNotasId, TextView lengedaCargaNotasColetados,
      CardView lengendaCargaColetadas, RecyclerView listaCargaNotaItensRecy,
      TextView notaNomeCliente, TextInputEditText produtoDescricao,
      TextInputLayout produtoDescricaoLabel, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, TextView textoErro, MaterialCardView valorCargaColetadas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabecalho = cabecalho;
    this.cameraPreview = cameraPreview;
    this.cargaNroNota = cargaNroNota;
    this.cargaQtdItensColetados = cargaQtdItensColetados;
    this.cargaQtdNfsColetadas = cargaQtdNfsColetadas;
    this.containerDadosProduto = containerDadosProduto;
    this.legendaCargaNotas = legendaCargaNotas;
    this.legendaNotaCliente = legendaNotaCliente;
    this.legendaNroNotasId = legendaNroNotasId;
    this.lengedaCargaNotasColetados = lengedaCargaNotasColetados;
    this.lengendaCargaColetadas = lengendaCargaColetadas;
    this.listaCargaNotaItensRecy = listaCargaNotaItensRecy;
    this.notaNomeCliente = notaNomeCliente;
    this.produtoDescricao = produtoDescricao;
    this.produtoDescricaoLabel = produtoDescricaoLabel;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textoErro = textoErro;
    this.valorCargaColetadas = valorCargaColetadas;
  }

  /**
   * Abstract; each concrete subclass decides how the value is stored and which views it refreshes.
   */
  public abstract void setProduto(@Nullable ConferenciaCargaNotasProdutos produto);

  @Nullable
  public ConferenciaCargaNotasProdutos getProduto() {
    return mProduto;
  }

  public abstract void setCargaNotaProdutos(@Nullable ConferenciaCargaNotas cargaNotaProdutos);

  @Nullable
  public ConferenciaCargaNotas getCargaNotaProdutos() {
    return mCargaNotaProdutos;
  }

  /**
   * Forwards the default component to the four-argument overload. With attachToRoot true the new
   * layout is added to root; with false, root is used only for layout parameters.
   */
  @NonNull
  public static NotaCargaFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotaCargaFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotaCargaFragmentoBinding>inflateInternal(inflater, R.layout.nota_carga_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static NotaCargaFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, passing the given component straight
   * through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static NotaCargaFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotaCargaFragmentoBinding>inflateInternal(inflater, R.layout.nota_carga_fragmento, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one, using the default component.
   */
  public static NotaCargaFragmentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotaCargaFragmentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view comes from nota_carga_fragmento, since the binding is
    // resolved by that layout id.
    return (NotaCargaFragmentoBinding)bind(component, view, R.layout.nota_carga_fragmento);
  }
}
