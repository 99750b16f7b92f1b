package br.com.talrezo.alvonia.bibliotecapinpad;

/**
 * Interface com o usuário que a aplicação entrega à Biblioteca Pinpad ao obter o acesso direto
 * (AcessoDiretoPinpad guarda a instância para as implementações).
 */
public interface InterfaceUsuarioPinpad {
}
