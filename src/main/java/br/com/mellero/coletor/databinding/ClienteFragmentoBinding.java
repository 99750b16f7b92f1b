/*
 * Gives typed access to the views of the cliente_fragmento layout and holds the Cliente bound to
 * it. The static inflate methods build the view tree from that layout, while bind wraps a tree
 * that is already inflated. Both routes go through ViewDataBinding helpers, which construct the
 * binding and fill the final view fields once through the constructor. The bound Cliente sits in a
 * protected field that getCliente reads, but storing it is left to the abstract setCliente.
 * Callers therefore inflate or bind first and then call setCliente.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Cliente;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come from inflate or bind rather than new, because the constructor is protected and
 * setCliente has no body here.
 */
public abstract class ClienteFragmentoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor. A binding keeps
   * pointing at the same widgets for its whole life, so a replaced widget needs a new binding.
   */
  @NonNull
  public final TextInputEditText bairro;

  @NonNull
  public final ImageButton btnBuscaCnpj;

  @NonNull
  public final ImageButton btnBuscaEndereco;

  @NonNull
  public final TextInputEditText cadastroGeral;

  @NonNull
  public final TextInputEditText celular;

  @NonNull
  public final TextInputEditText cep;

  @NonNull
  public final AppCompatAutoCompleteTextView cidade;

  @NonNull
  public final TextInputEditText comentario;

  @NonNull
  public final TextInputEditText complemento;

  @NonNull
  public final TextInputEditText contato;

  @NonNull
  public final TextInputEditText dataCadastro;

  @NonNull
  public final TextInputEditText dataNascimento;

  @NonNull
  public final TextInputEditText dataUltimaCompra;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText endereco;

  @NonNull
  public final AppCompatAutoCompleteTextView estado;

  @NonNull
  public final TextInputEditText ibge;

  @NonNull
  public final TextInputEditText inscricaoEstadual;

  @NonNull
  public final SwitchCompat isento;

  /**
   * The layout-prefixed fields, and textoUf, are TextInputLayout containers kept apart from the
   * TextInputEditText fields. Code can reach a container separately from the text field inside it.
   */
  @NonNull
  public final TextInputLayout layoutContato;

  @NonNull
  public final TextInputLayout layoutDataCadastro;

  @NonNull
  public final TextInputLayout layoutDataNascimento;

  @NonNull
  public final TextInputLayout layoutDataUltimaCompra;

  @NonNull
  public final TextInputLayout layoutIbge;

  @NonNull
  public final TextInputLayout layoutInscricaoEstadual;

  @NonNull
  public final TextInputLayout layoutNomeFantasia;

  @NonNull
  public final TextInputEditText limiteCredito;

  @NonNull
  public final TextInputEditText nome;

  @NonNull
  public final TextInputEditText nomeFantasia;

  @NonNull
  public final TextInputEditText numero;

  @NonNull
  public final ProgressBar progressViaCep;

  @NonNull
  public final ProgressBar progressViaCnpj;

  @NonNull
  public final RadioButton radioAtacadista;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioVarejista;

  @NonNull
  public final TextInputEditText saldo;

  @NonNull
  public final ScrollView scrollCliente;

  @NonNull
  public final TextInputEditText telefone;

  @NonNull
  public final TextInputEditText telefone2;

  @NonNull
  public final TextInputLayout textoUf;

  @Bindable
  protected Cliente mCliente;

  /**
   * The arguments are copied into the fields in this order. Most of them share the type
   * TextInputEditText, so two swapped arguments would still compile but would silently wire a
   * field to the wrong widget.
   */
  protected ClienteFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText bairro, ImageButton btnBuscaCnpj, ImageButton btnBuscaEndereco,
      TextInputEditText cadastroGeral, TextInputEditText celular, TextInputEditText cep,
      AppCompatAutoCompleteTextView cidade, TextInputEditText comentario,
      TextInputEditText complemento, TextInputEditText contato, TextInputEditText dataCadastro,
      TextInputEditText dataNascimento, TextInputEditText dataUltimaCompra, TextInputEditText email,
      TextInputEditText endereco, AppCompatAutoCompleteTextView estado, TextInputEditText ibge,
      TextInputEditText inscricaoEstadual, SwitchCompat isento, TextInputLayout layoutContato,
      TextInputLayout layoutDataCadastro, TextInputLayout layoutDataNascimento,
      TextInputLayout layoutDataUltimaCompra, TextInputLayout layoutIbge,
      TextInputLayout layoutInscricaoEstadual, TextInputLayout layoutNomeFantasia,
      TextInputEditText limiteCredito, TextInputEditText nome, TextInputEditText nomeFantasia,
      TextInputEditText numero, ProgressBar progressViaCep, ProgressBar progressViaCnpj,
      RadioButton radioAtacadista, RadioGroup radioGroup, RadioButton radioVarejista,
      TextInputEditText saldo, ScrollView scrollCliente, TextInputEditText telefone,
      TextInputEditText telefone2, TextInputLayout textoUf) {
    // The superclass takes the binding component, the root view and the number of local observable
    // fields it must track. It has to run before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bairro = bairro;
    this.btnBuscaCnpj = btnBuscaCnpj;
    this.btnBuscaEndereco = btnBuscaEndereco;
    this.cadastroGeral = cadastroGeral;
    this.celular = celular;
    this.cep = cep;
    this.cidade = cidade;
    this.comentario = comentario;
    this.complemento = complemento;
    this.contato = contato;
    this.dataCadastro = dataCadastro;
    this.dataNascimento = dataNascimento;
    this.dataUltimaCompra = dataUltimaCompra;
    this.email = email;
    this.endereco = endereco;
    this.estado = estado;
    this.ibge = ibge;
    this.inscricaoEstadual = inscricaoEstadual;
    this.isento = isento;
    this.layoutContato = layoutContato;
    this.layoutDataCadastro = layoutDataCadastro;
    this.layoutDataNascimento = layoutDataNascimento;
    this.layoutDataUltimaCompra = layoutDataUltimaCompra;
    this.layoutIbge = layoutIbge;
    this.layoutInscricaoEstadual = layoutInscricaoEstadual;
    this.layoutNomeFantasia = layoutNomeFantasia;
    this.limiteCredito = limiteCredito;
    this.nome = nome;
    this.nomeFantasia = nomeFantasia;
    this.numero = numero;
    this.progressViaCep = progressViaCep;
    this.progressViaCnpj = progressViaCnpj;
    this.radioAtacadista = radioAtacadista;
    this.radioGroup = radioGroup;
    this.radioVarejista = radioVarejista;
    this.saldo = saldo;
    this.scrollCliente = scrollCliente;
    this.telefone = telefone;
    this.telefone2 = telefone2;
    this.textoUf = textoUf;
  }

  /**
   * Each concrete subclass decides how it stores the Cliente in mCliente and how the value reaches
   * the views; null is accepted.
   */
  public abstract void setCliente(@Nullable Cliente cliente);

  @Nullable
  public Cliente getCliente() {
    return mCliente;
  }

  @NonNull
  public static ClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cliente_fragmento under the given parent. With attachToRoot true the new tree is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ClienteFragmentoBinding>inflateInternal(inflater, R.layout.cliente_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static ClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path: the tree is inflated with a null root and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClienteFragmentoBinding>inflateInternal(inflater, R.layout.cliente_fragmento, null, false, component);
  }

  public static ClienteFragmentoBinding bind(@NonNull View view) {
    // Wraps an existing view tree, which must be the root inflated from cliente_fragmento, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClienteFragmentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, so the result is cast to this type.
    return (ClienteFragmentoBinding)bind(component, view, R.layout.cliente_fragmento);
  }
}
