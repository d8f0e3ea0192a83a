package i6;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's view model; MainActivity obtains it from its ViewModelProvider.
 */
public final class MainViewModel extends ViewModel {
}
