package br.com.mellero.base.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base dos beans do aplicativo: observáveis pelo data binding e serializáveis entre telas.
 */
public abstract class AbstractBean extends BaseObservable implements Serializable {

    public abstract Integer getIdentificador();

    public abstract Boolean isHabilitado();
}
