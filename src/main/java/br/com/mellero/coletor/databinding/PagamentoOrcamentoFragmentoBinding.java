/*
 * Declares the binding type for the pagamento_orcamento_fragmento layout. It exposes each bound
 * view as a public final field and holds two bindable variables, an Orcamento and a
 * ConfiguracoesAdicionaisColetor. A concrete subclass supplies the views through the constructor
 * and implements the two setters. The static inflate and bind factories create instances by
 * passing the layout id to ViewDataBinding. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Orcamento;

import com.blackcat.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract: the setters for both variables have no body here and come from a
 * subclass.
 */
public abstract class PagamentoOrcamentoFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dataEntrega;

  @NonNull
  public final CurrencyEditText descontoOrcamento;

  @NonNull
  public final RadioButton entregaRadioButton;

  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  @NonNull
  public final AutoCompleteTextView filledExposedDropdownVendedor;

  @NonNull
  public final CurrencyEditText freteOrcamento;

  @NonNull
  public final TextInputLayout layoutDataEntrega;

  @NonNull
  public final ScrollView layoutDesconto;

  @NonNull
  public final ScrollView layoutFrete;

  @NonNull
  public final TextInputLayout layoutLabelSpinner;

  @NonNull
  public final ScrollView layoutObservacoes;

  @NonNull
  public final LinearLayout layoutRadioButton;

  @NonNull
  public final TextInputLayout layoutTotal;

  @NonNull
  public final TextInputLayout newSpinner;

  @NonNull
  public final TextInputLayout newSpinnerVendedor;

  @NonNull
  public final TextInputEditText observacoes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton retiradaRadioButton;

  @NonNull
  public final ScrollView scrollTelaformapagamento;

  @NonNull
  public final AppCompatSpinner spinner5;

  @NonNull
  public final RadioGroup tipoEntregaRadioGroup;

  @NonNull
  public final CurrencyEditText totalOrcamento;

  /**
   * getOrcamento only reads this field, so it returns whatever the implementing class stored
   * there.
   */
  @Bindable
  protected Orcamento mOrcamento;

  /**
   * getConfiguracoes reads this field the same way.
   */
  @Bindable
  protected ConfiguracoesAdicionaisColetor mConfiguracoes;

  /**
   * The view parameters are assigned by position, so a subclass must pass them in this exact
   * order; _localFieldCount is the number of observed slots it needs.
   */
  protected PagamentoOrcamentoFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dataEntrega, CurrencyEditText descontoOrcamento,
      RadioButton entregaRadioButton, AutoCompleteTextView filledExposedDropdown,
      AutoCompleteTextView filledExposedDropdownVendedor, CurrencyEditText freteOrcamento,
      TextInputLayout layoutDataEntrega, ScrollView layoutDesconto, ScrollView layoutFrete,
      TextInputLayout layoutLabelSpinner, ScrollView layoutObservacoes,
      LinearLayout layoutRadioButton, TextInputLayout layoutTotal, TextInputLayout newSpinner,
      TextInputLayout newSpinnerVendedor, TextInputEditText observacoes, ProgressBar progressBar,
      RadioButton retiradaRadioButton, ScrollView scrollTelaformapagamento, AppCompatSpinner spinner5,
      RadioGroup tipoEntregaRadioGroup, CurrencyEditText totalOrcamento) {
    // The superclass receives the root and slot count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataEntrega = dataEntrega;
    this.descontoOrcamento = descontoOrcamento;
    this.entregaRadioButton = entregaRadioButton;
    this.filledExposedDropdown = filledExposedDropdown;
    this.filledExposedDropdownVendedor = filledExposedDropdownVendedor;
    this.freteOrcamento = freteOrcamento;
    this.layoutDataEntrega = layoutDataEntrega;
    this.layoutDesconto = layoutDesconto;
    this.layoutFrete = layoutFrete;
    this.layoutLabelSpinner = layoutLabelSpinner;
    this.layoutObservacoes = layoutObservacoes;
    this.layoutRadioButton = layoutRadioButton;
    this.layoutTotal = layoutTotal;
    this.newSpinner = newSpinner;
    this.newSpinnerVendedor = newSpinnerVendedor;
    this.observacoes = observacoes;
    this.progressBar = progressBar;
    this.retiradaRadioButton = retiradaRadioButton;
    this.scrollTelaformapagamento = scrollTelaformapagamento;
    this.spinner5 = spinner5;
    this.tipoEntregaRadioGroup = tipoEntregaRadioGroup;
    this.totalOrcamento = totalOrcamento;
  }

  /**
   * The implementing class decides how a new orcamento reaches mOrcamento and the views.
   */
  public abstract void setOrcamento(@Nullable Orcamento orcamento);

  @Nullable
  public Orcamento getOrcamento() {
    return mOrcamento;
  }

  public abstract void setConfiguracoes(@Nullable ConfiguracoesAdicionaisColetor configuracoes);

  @Nullable
  public ConfiguracoesAdicionaisColetor getConfiguracoes() {
    return mConfiguracoes;
  }

  @NonNull
  public static PagamentoOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The variant without a component uses the default component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagamentoOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PagamentoOrcamentoFragmentoBinding>inflateInternal(inflater, R.layout.pagamento_orcamento_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static PagamentoOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagamentoOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the view is inflated without a parent, so no
    // parent layout parameters are applied to it.
    return ViewDataBinding.<PagamentoOrcamentoFragmentoBinding>inflateInternal(inflater, R.layout.pagamento_orcamento_fragmento, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PagamentoOrcamentoFragmentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagamentoOrcamentoFragmentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast to this type.
    return (PagamentoOrcamentoFragmentoBinding)bind(component, view, R.layout.pagamento_orcamento_fragmento);
  }
}
