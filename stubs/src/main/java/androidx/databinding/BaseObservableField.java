// Stand-in for androidx.databinding's runtime class BaseObservableField: the common base of the
// Observable* value holders. Besides being a BaseObservable it can depend on other Observables: a
// change in any of them is reported as a change of this field (notifyChange()).
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {

    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length != 0) {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}
