package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

/**
 * Resposta do comando GetInfo: as informações gerais do pinpad, entregues por
 * SaidaComandoGetInfoEx para o tipo INFO_GERAL
 * 
 */
public class SaidaComandoGetInfo {
}
