/*
 * Declares the views and bindable values of the note fragment layout, plus static entry points
 * that inflate the layout or attach to an inflated one. The constructor stores each view in a
 * public final field, so callers reach views directly, while the product and conferencia values
 * sit in protected fields that a concrete subclass writes through its setters. Overloads without a
 * component forward to ones using the default binding component, and each path ends in
 * ViewDataBinding working on R.layout.nota_fragmento.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.bean.Produto;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NotaFragmentoBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Produto mProduto;

  @Bindable
  protected ConferenciaNotasProdutos mConferencia;

  public final CameraSourcePreview cameraPreview;

  public final RelativeLayout containerDadosProduto;

  public final FloatingActionButton fab;

  public final RecyclerView listaColetaDetalhe;

  public final TextInputEditText produtoDescricao;

  public final TextInputLayout produtoDescricaoLabel;

  public final RelativeLayout relativeLayout;

  public final TextView textoErro;

  /**
   * _localFieldCount is handed to the parent and sets how many observable objects the subclass can
   * register; the views are stored as given, with no checks.
   */
  protected NotaFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraSourcePreview cameraPreview, RelativeLayout containerDadosProduto,
      FloatingActionButton fab, RecyclerView listaColetaDetalhe, TextInputEditText produtoDescricao,
      TextInputLayout produtoDescricaoLabel, RelativeLayout relativeLayout, TextView textoErro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.containerDadosProduto = containerDadosProduto;
    this.fab = fab;
    this.listaColetaDetalhe = listaColetaDetalhe;
    this.produtoDescricao = produtoDescricao;
    this.produtoDescricaoLabel = produtoDescricaoLabel;
    this.relativeLayout = relativeLayout;
    this.textoErro = textoErro;
  }

  /**
   * Abstract, so the concrete binding decides whether setting this value registers it or triggers
   * a render.
   */
  public abstract void setConferencia(@Nullable ConferenciaNotasProdutos Conferencia);

  public Produto getProduto() {
    return mProduto;
  }

  public abstract void setProduto(@Nullable Produto Produto);

  public ConferenciaNotasProdutos getConferencia() {
    return mConferencia;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  public static NotaFragmentoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotaFragmentoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NotaFragmentoBinding>inflateInternal(inflater, R.layout.nota_fragmento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to any container.
   */
  public static NotaFragmentoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotaFragmentoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NotaFragmentoBinding>inflateInternal(inflater, R.layout.nota_fragmento, null, false, component);
  }

  /**
   * The view must come from nota_fragmento, since the result is cast to this binding type.
   */
  public static NotaFragmentoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotaFragmentoBinding bind(View view, Object component) {
    return (NotaFragmentoBinding)bind(component, view, R.layout.nota_fragmento);
  }
}
