package notification

/** The alarm screen's base is the screens' one base. */
typealias BaseNotificationActivity<VB> = app.base.BaseActivity<VB>
