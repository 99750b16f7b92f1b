/*
 * Holds typed references to the views of the dados_conexao_fragmento layout, plus one bindable
 * ConfiguracaoConexao. The views fall into two groups: text inputs for two named connections with
 * their hostnames, port, user and password, and printer controls made of a selection button, a
 * container and a MAC input inside its TextInputLayout. Instances are obtained only through the
 * static inflate and bind methods, which pass this layout id to ViewDataBinding. A subclass
 * supplies the views to the protected constructor and implements setConfiguracaoConexao, and the
 * getter reads back whatever that setter stored.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.coletor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DadosConexaoFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton botaoSelecaoImpressora;

  @NonNull
  public final RelativeLayout containerImpressora;

  @NonNull
  public final TextInputEditText hostnameExterno;

  @NonNull
  public final TextInputEditText hostnameInterno;

  @NonNull
  public final TextInputLayout layoutMac;

  @NonNull
  public final TextInputEditText macImpressora;

  @NonNull
  public final TextInputEditText nomeConexaoExterna;

  @NonNull
  public final TextInputEditText nomeConexaoInterna;

  @NonNull
  public final TextInputEditText porta;

  @NonNull
  public final TextInputEditText senha;

  @NonNull
  public final TextView tituloDadosConexaoInterna;

  @NonNull
  public final TextView tituloImpressora;

  @NonNull
  public final TextInputEditText usuario;

  /**
   * Starts as null. It is written by the subclass setter and read by getConfiguracaoConexao.
   */
  @Bindable
  protected ConfiguracaoConexao mConfiguracaoConexao;

  /**
   * The thirteen views arrive in a fixed parameter order that the subclass must match. Two
   * TextInputEditText values in swapped positions would compile and bind the wrong fields.
   */
  protected DadosConexaoFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton botaoSelecaoImpressora, RelativeLayout containerImpressora,
      TextInputEditText hostnameExterno, TextInputEditText hostnameInterno,
      TextInputLayout layoutMac, TextInputEditText macImpressora, TextInputEditText nomeConexaoExterna,
      TextInputEditText nomeConexaoInterna, TextInputEditText porta, TextInputEditText senha,
      TextView tituloDadosConexaoInterna, TextView tituloImpressora, TextInputEditText usuario) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botaoSelecaoImpressora = botaoSelecaoImpressora;
    this.containerImpressora = containerImpressora;
    this.hostnameExterno = hostnameExterno;
    this.hostnameInterno = hostnameInterno;
    this.layoutMac = layoutMac;
    this.macImpressora = macImpressora;
    this.nomeConexaoExterna = nomeConexaoExterna;
    this.nomeConexaoInterna = nomeConexaoInterna;
    this.porta = porta;
    this.senha = senha;
    this.tituloDadosConexaoInterna = tituloDadosConexaoInterna;
    this.tituloImpressora = tituloImpressora;
    this.usuario = usuario;
  }

  public abstract void setConfiguracaoConexao(@Nullable ConfiguracaoConexao configuracaoConexao);

  @Nullable
  public ConfiguracaoConexao getConfiguracaoConexao() {
    return mConfiguracaoConexao;
  }

  @NonNull
  public static DadosConexaoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DadosConexaoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only provides
    // layout parameters for the new view.
    return ViewDataBinding.<DadosConexaoFragmentoBinding>inflateInternal(inflater, R.layout.dados_conexao_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static DadosConexaoFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DadosConexaoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and LayoutInflater drops the
    // layout parameters set on its root element.
    return ViewDataBinding.<DadosConexaoFragmentoBinding>inflateInternal(inflater, R.layout.dados_conexao_fragmento, null, false, component);
  }

  public static DadosConexaoFragmentoBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from dados_conexao_fragmento.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DadosConexaoFragmentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (DadosConexaoFragmentoBinding)bind(component, view, R.layout.dados_conexao_fragmento);
  }
}
