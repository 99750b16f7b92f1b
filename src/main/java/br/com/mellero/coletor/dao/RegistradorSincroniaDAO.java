package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.RegistradorSincronia;

public interface RegistradorSincroniaDAO {

    /**
     * O registro da última sincronia, ou null antes da primeira.
     */
    RegistradorSincronia get();

    long insert(RegistradorSincronia registrador);

    int update(RegistradorSincronia registrador);

    void deleteAll();
}
