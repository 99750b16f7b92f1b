/*
 * Holds typed references to the views of the lista_carga_notas_fragmento layout together with two
 * bindable values, a ConferenciaCarga and a ConfiguracoesAdicionais. Static factories either
 * inflate that layout or wrap a view that was already inflated from it. The constructor only
 * stores the views handed to it, while a concrete subclass supplies them, implements the two
 * abstract setters and turns the stored values into text. Callers create the binding through
 * inflate or bind and then set the values; the getters return whatever was last stored.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.bean.ConfiguracoesAdicionais;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConferenciaCarga;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that view lookup and update logic live in a subclass, while callers depend only on
 * these public view fields and accessors.
 */
public abstract class ListaCargaNotasFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cabecalho;

  @NonNull
  public final CardView cardViewTituloItensColetadosNota;

  @NonNull
  public final CardView cardViewTituloNfsColetadosNota;

  @NonNull
  public final MaterialCardView cardViewValorItensColetadosNota;

  @NonNull
  public final MaterialCardView cardViewValorNfsColetadosNota;

  @NonNull
  public final TextView cargaId;

  @NonNull
  public final TextView cargaQtdItens;

  @NonNull
  public final TextView cargaQtdItensColetados;

  @NonNull
  public final TextView cargaQtdNfs;

  @NonNull
  public final TextView cargaQtdNfsColetadas;

  @NonNull
  public final TextView legendaCargaItensColetados;

  @NonNull
  public final TextView legendaCargaNotas;

  @NonNull
  public final TextView legendaCargaNotasId;

  @NonNull
  public final TextView legendaCargaNotasItens;

  @NonNull
  public final TextView lengedaCargaNotasColetados;

  @NonNull
  public final RecyclerView listaCargaNotas;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Load whose counters appear in the header; getCargaNotas reads it back, and it stays null until
   * a setter runs.
   */
  @Bindable
  protected ConferenciaCarga mCargaNotas;

  /**
   * Extra settings value; getConfiguracoes returns it as stored, or null when it was never set.
   */
  @Bindable
  protected ConfiguracoesAdicionais mConfiguracoes;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; each view argument is assigned once to its final field.
   */
  protected ListaCargaNotasFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cabecalho, CardView cardViewTituloItensColetadosNota,
      CardView cardViewTituloNfsColetadosNota, MaterialCardView cardViewValorItensColetadosNota,
      MaterialCardView cardViewValorNfsColetadosNota, TextView cargaId, TextView cargaQtdItens,
      TextView cargaQtdItensColetados, TextView cargaQtdNfs, TextView cargaQtdNfsColetadas,
      TextView legendaCargaItensColetados, TextView legendaCargaNotas,
      TextView legendaCargaNotasId, TextView legendaCargaNotasItens,
      TextView lengedaCargaNotasColetados, RecyclerView listaCargaNotas, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabecalho = cabecalho;
    this.cardViewTituloItensColetadosNota = cardViewTituloItensColetadosNota;
    this.cardViewTituloNfsColetadosNota = cardViewTituloNfsColetadosNota;
    this.cardViewValorItensColetadosNota = cardViewValorItensColetadosNota;
    this.cardViewValorNfsColetadosNota = cardViewValorNfsColetadosNota;
    this.cargaId = cargaId;
    this.cargaQtdItens = cargaQtdItens;
    this.cargaQtdItensColetados = cargaQtdItensColetados;
    this.cargaQtdNfs = cargaQtdNfs;
    this.cargaQtdNfsColetadas = cargaQtdNfsColetadas;
    this.legendaCargaItensColetados = legendaCargaItensColetados;
    this.legendaCargaNotas = legendaCargaNotas;
    this.legendaCargaNotasId = legendaCargaNotasId;
    this.legendaCargaNotasItens = legendaCargaNotasItens;
    this.lengedaCargaNotasColetados = lengedaCargaNotasColetados;
    this.listaCargaNotas = listaCargaNotas;
    this.progressBar = progressBar;
  }

  /**
   * Abstract; the concrete subclass decides how the value is stored and which views it refreshes.
   */
  public abstract void setCargaNotas(@Nullable ConferenciaCarga cargaNotas);

  @Nullable
  public ConferenciaCarga getCargaNotas() {
    return mCargaNotas;
  }

  public abstract void setConfiguracoes(@Nullable ConfiguracoesAdicionais configuracoes);

  @Nullable
  public ConfiguracoesAdicionais getConfiguracoes() {
    return mConfiguracoes;
  }

  /**
   * Fetches the default component and forwards it, so this overload behaves like the four-argument
   * one. With attachToRoot true the inflated layout is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ListaCargaNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaCargaNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding matched to that layout.
    return ViewDataBinding.<ListaCargaNotasFragmentoBinding>inflateInternal(inflater, R.layout.lista_carga_notas_fragmento, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static ListaCargaNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaCargaNotasFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListaCargaNotasFragmentoBinding>inflateInternal(inflater, R.layout.lista_carga_notas_fragmento, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ListaCargaNotasFragmentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListaCargaNotasFragmentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from lista_carga_notas_fragmento, since the lookup
    // is done by that layout id.
    return (ListaCargaNotasFragmentoBinding)bind(component, view, R.layout.lista_carga_notas_fragmento);
  }
}
