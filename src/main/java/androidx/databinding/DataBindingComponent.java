package androidx.databinding;

/**
 * Componente dos bindings. Todos os binding adapters do aplicativo são estáticos, então não há
 * instância a fornecer.
 */
public interface DataBindingComponent {
}
