package br.com.mellero.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Liga um campo do bean ao nome usado no JSON da API. Lido por reflexão em APIUtil.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CampoAPI {

    /** Nome da chave no JSON. */
    String nome() default "";

    /** Nome do array JSON de uma lista de beans filhos. */
    String nomeLista() default "";

    /** O campo é lido do JSON recebido. */
    boolean recebe() default false;

    /** O campo é escrito no JSON enviado. */
    boolean envia() default false;

    /** Tipo em que o valor é escrito no JSON (String.class envia o valor como texto). */
    Class<?> formato() default Void.class;
}
