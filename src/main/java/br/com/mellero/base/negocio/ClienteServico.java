package br.com.mellero.base.negocio;

import br.com.mellero.base.bean.AbstractCliente;

/**
 * Regras sobre o cliente usadas no orçamento e nas listagens.
 */
public class ClienteServico {

    private ClienteServico() {
    }

    /**
     * O preço especial vale para todos os clientes quando a venda usa preço especial, ou só para
     * os atacadistas (atacadista = 1) quando o preço especial é do atacado.
     */
    public static Boolean usarPrecoEspecial(AbstractCliente cliente, Boolean usaPrecoEspecialVenda, Boolean usaPrecoEspecialAtacado) {
        if (usaPrecoEspecialVenda != null && usaPrecoEspecialVenda) {
            return true;
        }
        return usaPrecoEspecialAtacado != null && usaPrecoEspecialAtacado
                && cliente != null && cliente.getAtacadista() != null && cliente.getAtacadista().equals(1);
    }

    /**
     * Endereço numa linha: "Rua, número - complemento - bairro - cidade/UF", sem as partes vazias.
     */
    public static String getEnderecoFormatado(AbstractCliente cliente) {
        StringBuilder endereco = new StringBuilder();
        if (preenchido(cliente.getEndereco())) {
            endereco.append(cliente.getEndereco().trim());
            if (preenchido(cliente.getNumeroEndereco())) {
                endereco.append(", ").append(cliente.getNumeroEndereco().trim());
            }
        }
        adiciona(endereco, cliente.getComplementoEndereco());
        adiciona(endereco, cliente.getBairro());
        String cidade = preenchido(cliente.getCidade()) ? cliente.getCidade().trim() : "";
        if (preenchido(cliente.getUf())) {
            cidade = cidade.isEmpty() ? cliente.getUf().trim() : cidade + "/" + cliente.getUf().trim();
        }
        adiciona(endereco, cidade);
        return endereco.toString();
    }

    private static void adiciona(StringBuilder endereco, String parte) {
        if (preenchido(parte)) {
            if (endereco.length() > 0) {
                endereco.append(" - ");
            }
            endereco.append(parte.trim());
        }
    }

    private static boolean preenchido(String texto) {
        return texto != null && !texto.trim().isEmpty();
    }
}
