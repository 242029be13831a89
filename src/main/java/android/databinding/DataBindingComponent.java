package android.databinding;

/** The (empty) component interface the data binding compiler generates beside DataBinderMapper. */
public interface DataBindingComponent {
}
