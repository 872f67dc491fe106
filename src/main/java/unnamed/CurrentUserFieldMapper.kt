package unnamed

import fragments.UserFragment

object CurrentUserFieldMapper : (p7.j_2) -> Any? {
    override fun invoke(p1: p7.j_2): Any? {
        val e = CurrentUserQuery.CurrentUser.FIELDS
        // Field order must match FIELDS: the typename string, then the Money object, then the
        // UserFragment spread; each is required and throws if absent.
        return CurrentUserQuery.CurrentUser(
            p1.h(e[0])!!,
            p1.g(e[1], MoneyMapper)!! as CurrentUserQuery.Money,
            CurrentUserQuery.CurrentUser.Fragments(
                p1.b(CurrentUserQuery.CurrentUser.Fragments.FIELDS[0], UserFragmentMapper)!! as UserFragment
            )
        )
    }
}
