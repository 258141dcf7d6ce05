say later
