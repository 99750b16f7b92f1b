/*
 * Contract with two methods, one for full and one for partial loads, each given a context, a bean
 * class and its list, and returning a Boolean.
 */
package br.com.mellero.base.api;

import android.content.Context;

import java.util.List;

import br.com.mellero.base.bean.AbstractBean;

/**
 * Grava cada página recebida da API.
 */
public interface RegraPersistencia {

    Boolean persiste(Context context, Class<? extends AbstractBean> classe, List<? extends AbstractBean> lista);

    Boolean persisteParcial(Context context, Class<? extends AbstractBean> classe, List<? extends AbstractBean> lista);
}
