package app.book.elect;

/**
 * The page reader's screen, as its presenter (DTBookElectPresenterImpl) knows it.
 */
public interface BookElectView {
}
