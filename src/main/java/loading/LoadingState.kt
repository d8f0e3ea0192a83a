package loading

/**
 * Steps of a data load as a loading view follows them: the load ended, or it failed.
 */
sealed class LoadingState {
    object LoadDataEnd : LoadingState()

    object LoadDataError : LoadingState()
}
