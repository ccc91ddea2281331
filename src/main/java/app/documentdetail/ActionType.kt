package app.documentdetail

/**
 * The presenter's actions under the name its mapper classes use (Back, Submit, Cancel,
 * ConfirmCancel): the same enum as DocumentDetailPresenter.Action.
 */
typealias ActionType = DocumentDetailPresenter.Action
