package br.com.talrezo.alvonia.bibliotecapinpad;

/**
 * Esta classe define o conjunto de interfaces públicas que podem ser utilizadas para acessar diretamente
 * o hardware do cartão.
 *
 */
public abstract class AcessoDiretoPinpad {

    protected InterfaceUsuarioPinpad interfaceUsuarioPinpad;

    /**
     * Subclasses pass the user-interface handler through here. It is stored as given, with no null
     * check, in the protected field that implementations read.
     */
    protected AcessoDiretoPinpad(InterfaceUsuarioPinpad interfaceUsuarioPinpad) {
        this.interfaceUsuarioPinpad = interfaceUsuarioPinpad;
    }

    /**
     * O comando enviaComando() envia o comando "dados" para o hardware do cartão e retorna o status de finalização do comando.
     *
     * @param dados bytes enviados ao hardware do cartão
     * @param comprimento comprimento dos dados
     * @return o status do envio do comando
     */
    public abstract int enviaComando(byte[] dados, int comprimento);

    /**
     * Este comando busca por novos dados do hardware do cartão, esperando até "tempo de espera" milisegundos.
     *
     * @param dados os dados de resposta são armazenados neste buffer.
     * @param tempoDeEspera quantidade de tempo para espera em milisegundos
     * @return o tamanho da resposta
     */
    public abstract int recebeResposta(byte[] dados, long tempoDeEspera);

    /**
     * Informa o Teclado PIN das telas.
     *
     * @param teclado teclado PIN virtual a ser utilizado.
     * @return verdadeiro caso o teclado foi informado corretamente.
     */
    public abstract boolean InformaTecladoPINVirtual(TecladoPINVirtual teclado);

    /**
     * Este método sinaliza a Biblioteca Pinpad se o usuário pressionou a tecla "Cancelar".
     *
     * @param cancelado true se a tecla "cancelar" foi pressionada, false caso contrário.
     */
    public abstract void HabilitaRetornoCancelado(boolean cancelado);

}
