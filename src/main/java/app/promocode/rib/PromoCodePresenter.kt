// Own name missing from the first commit: PromoCodeInteractor names its presenter as app.promocode.rib.PromoCodePresenter
// in its supertype list, where its nested interface is not in scope; the same interface.
package app.promocode.rib

typealias PromoCodePresenter = PromoCodeInteractor.PromoCodePresenter
