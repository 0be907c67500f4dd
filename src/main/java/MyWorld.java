/*
 * Runs the main game. The constructor sets up the player, score labels, hearts, starting platforms
 * and a temporary ground. Each act cycle then rebuilds the HUD from current state and advances
 * independent countdowns and random rolls that spawn platforms, projectiles, enemies and items.
 * Every spawner keeps its own counter field, which only its own method reads and resets. The score
 * is derived from elapsed cycles, and Player and SpikedPlattform read it when they switch to the
 * game-over world.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class MyWorld extends World
{
    /**
     * Starts at 0, so the first cycle places a platform at once. After that it is reset to 50 and
     * decremented in the same cycle, which gives one platform every 50 cycles.
     */
    int PlattformCountdown;
    /**
     * Cycles left until the next falling projectile; the spawn interval is 600 cycles and
     * targetTimer works the same way with 1000.
     */
    int timer = 600;
    int targetTimer = 1000;
    /**
     * Counts act cycles since the world was created; showScore derives the score from it.
     */
    int time = 0;
    int enemyTimer;
    int itemTimer;
    int score = 0;

    public MyWorld()
    {
        super(400, 600, 1); 
        prepare();
    }
    
    private void prepare()
    {
        Player player = new Player();
        addObject(player, 302, 320);
        Score score1 = new Score();
        addObject (score1, 200, 30);
        score1.setImage("Score1.png");
        Score score2 = new Score();
        addObject (score2, 200, 60);
        score2.setImage("Score2.png");
        
        Plattform plattform = new Plattform();
        addObject(plattform,285,577);
        plattform.setLocation(286,492);
        plattform.setLocation(293,379);
        removeObject(plattform);
        Plattform plattform2 = new Plattform();
        addObject(plattform2,291,373);
        Plattform plattform3 = new Plattform();
        addObject(plattform3,123,268);
        plattform3.setLocation(136,306);
        Plattform plattform4 = new Plattform();
        addObject(plattform4,294,204);
        Plattform plattform5 = new Plattform();
        addObject(plattform5,105,112);
        plattform2.setLocation(320,367);
        plattform2.setLocation(312,371);
        plattform2.setLocation(308,382);
        Heart heart = new Heart();
        addObject(heart,371,27);
        Heart heart2 = new Heart();
        addObject(heart2,343,27);
        Heart heart3 = new Heart();
        addObject(heart3,314,27);
        // Initial ground at the bottom centre, built with the same kind of life value that Player
        // passes when refreshing a TemporaryGround.
        addObject(new TemporaryGround(480), 200, 575);
    }
    public void act()
    {
        // Every Score actor is removed before the two labels are recreated, so exactly two exist
        // after each cycle.
        if (getObjects(Score.class).size() > 0)
        {
            removeObjects(getObjects(Score.class));
        }
        Score score1 = new Score();
        addObject (score1, 200, 30);
        score1.setImage("Score1.png");
        Score score2 = new Score();
        addObject (score2, 200, 60);
        score2.setImage("Score2.png");
        showScore();
        projectile();
        spawnEnemies();
        targetingProjectile();
        spawnItems();
        drawNewHearts();

        
        if (PlattformCountdown == 0)
        {
            addObject(new Plattform(),1 + Greenfoot.getRandomNumber(398),5);
            PlattformCountdown = 50;
        }
        PlattformCountdown --;
        
        // Each extra spawn is an independent roll per cycle: values 99800..99999 out of 0..99999
        // are 200 in 100000 (0.2%), 99900 gives 0.1% and 99750 gives 0.25%; x is always 1..398.
        if (Greenfoot.getRandomNumber(100000)>= 99800)
        {
                addObject(new Plattform(),1 + Greenfoot.getRandomNumber(398),5);
        }
        if (Greenfoot.getRandomNumber(100000)>= 99900)
        {
                addObject(new MovingPlattform(1),1 + Greenfoot.getRandomNumber(398),6);
        }
        if (Greenfoot.getRandomNumber(100000)>= 99900)
        {
                addObject(new MovingPlattform(-1),1 + Greenfoot.getRandomNumber(398),6);
        }
        if (Greenfoot.getRandomNumber(100000)>= 99750)
        {
                addObject(new BreakingPlattform(50),1 + Greenfoot.getRandomNumber(398),6);
        }
                if (Greenfoot.getRandomNumber(100000)>= 99750)
        {
                addObject(new SpikedPlattform(100),1 + Greenfoot.getRandomNumber(398),6);
        }
    }
    
    public void drawNewHearts()
    {
        // Requires a Player in the world, because get(0) on an empty list throws. Hearts are
        // rebuilt from health every cycle: health 2 shows hearts at 371 and 343, and the first
        // heart is drawn even at health 0.
        Player player = getObjects(Player.class).get(0);
        removeObjects(getObjects(Heart.class));
        Heart heart = new Heart();
        addObject (heart, 371, 27);
        if(player.health >= 2)
        {
            Heart heart2 = new Heart();
            addObject (heart2, 343, 27);
        }
        if(player.health == 3)
        {
            Heart heart3 = new Heart();
            addObject (heart3, 314, 27);
        }
    }

    public void spawnItems()
    {
        itemTimer++;
        // Every 575 cycles one of three items is picked with equal chance; with width 400 its x is
        // 50..349 and it starts at the top edge.
        if(itemTimer >= 575)
        {
            itemTimer = 0;
            
            switch(Greenfoot.getRandomNumber(3))
            {
                case 0:
                    Groundflower groundF = new Groundflower();
                    addObject(groundF, Greenfoot.getRandomNumber(getWidth()-100)+50, 0);
                    break;
                case 1:
                    HealthItem healthItem = new HealthItem();
                    addObject(healthItem, Greenfoot.getRandomNumber( getWidth() - 100 ) + 50, 0);
                    break;
                case 2:
                    JumpBoostItem jumpBoostItem = new JumpBoostItem();
                    addObject(jumpBoostItem, Greenfoot.getRandomNumber(getWidth()-100)+50, 0);
                    break;
            }
        }
    }

    public void spawnEnemies()
    {
        enemyTimer++;
        
        if (enemyTimer >= 420)
        {
            // With a 400x600 world the Enemy receives a random x of 25..374 and y of 15..314,
            // while it is placed at x 50..349 on the top edge.
            Enemy enemy = new Enemy(Greenfoot.getRandomNumber(getWidth()-50)+25, Greenfoot.getRandomNumber(getHeight()/2)+15);
            addObject(enemy,Greenfoot.getRandomNumber(getWidth()-100)+50,0);
            enemyTimer = 0;
        }
    }

    public void projectile()
    {
         // The timer takes 600 decrements to reach 0, and the spawn happens on the following
         // cycle, so a projectile appears every 601 cycles at x 50..349.
         if (timer == 0)
        {
            Projectile projectile = new Projectile();
            addObject(projectile,Greenfoot.getRandomNumber(300)+50,0);
            timer = 600;
        }
        else
        {
            timer --;
        }
    }

    public void targetingProjectile()
    {
         if (targetTimer == 0)
        {
            TargetingProjectile targetingProjectile = new TargetingProjectile();
            addObject(targetingProjectile,Greenfoot.getRandomNumber(300)+50,0);
            targetTimer = 1000;
        }
        else
        {
            targetTimer --;
        }
    }

    public void showScore()
    {
        time ++;
        // Integer division gives 0 for 59 cycles and 1 for 60, so the score grows by one per 60
        // cycles; it is shown as text in the world.
        score = time/60;
        showText(""+ score, 200, 60);
    }
}
